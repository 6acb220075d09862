// Stand-in for Minecraft's Block, with its item form.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

public class Block {

    public final Item item;
    private final IIcon icon = new IIcon() {
    };

    public Block (String name) {
        item = new Item().func_77655_b(name);
    }

    public IIcon func_149691_a (int side, int meta) {
        return icon;
    }
}
