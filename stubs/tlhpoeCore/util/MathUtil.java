// Stand-in for the core mod's MathUtil.
package tlhpoeCore.util;

import java.util.Random;

public class MathUtil {

    private static final Random random = new Random();

    public static boolean getChance (int chance, int outOf) {
        return random.nextInt(outOf) < chance;
    }

    public static int getRandomIntegerBetween (int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
