// Stand-in for the core mod's MCUtil.
package tlhpoeCore.util;

import net.minecraft.client.Minecraft;

public class MCUtil {

    public static Minecraft getMC () {
        return Minecraft.func_71410_x();
    }
}
