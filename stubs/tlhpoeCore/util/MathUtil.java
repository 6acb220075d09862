// Stand-in for the core mod's MathUtil.
package tlhpoeCore.util;

import java.util.Random;

public class MathUtil {

    private static final Random random = new Random();

    /**
     * True with a chance of chance in outOf.
     */
    public static boolean getChance (int chance, int outOf) {
        return random.nextInt(outOf) < chance;
    }

    /**
     * A number from min to max, both included.
     */
    public static int getRandomIntegerBetween (int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
