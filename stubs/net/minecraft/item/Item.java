// Stand-in for Minecraft's Item; tab, stack size and texture aren't kept.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {

    private String unlocalizedName;

    public Item func_77637_a (CreativeTabs tab) {
        return this;
    }

    public Item func_77625_d (int maxStackSize) {
        return this;
    }

    public Item func_77655_b (String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_111206_d (String textureName) {
        return this;
    }

    public String func_77658_a () {
        return "item." + unlocalizedName;
    }

    public ItemStack func_77659_a (ItemStack itemStack, World world, EntityPlayer player) {
        return itemStack;
    }
}
