// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

/**
 * These tabs have no index, label or icon, unlike Minecraft's. The two fields differ only by
 * identity.
 */
public class CreativeTabs {

    public static final CreativeTabs field_78035_l = new CreativeTabs();
    public static final CreativeTabs field_78040_i = new CreativeTabs();
}
