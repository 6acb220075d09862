// Stand-in for Minecraft's IIcon; the blocks atlas it would point into is absent.
package net.minecraft.util;

public interface IIcon {
}
