// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

    public static final Block field_150410_aZ = new Block("thinGlass");
    public static final Block field_150349_c = new Block("grass");
}
