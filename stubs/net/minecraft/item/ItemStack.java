// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

    public final Item item;
    public final int stackSize;

    public ItemStack (Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public ItemStack (Item item) {
        this(item, 1);
    }

    public ItemStack (Block block) {
        this(block.item, 1);
    }

    /**
     * Minecraft's version also appends "@" and the damage value.
     */
    @Override
    public String toString () {
        return stackSize + "x" + item.func_77658_a();
    }
}
