// Stand-in for Minecraft's EntityPlayer; the items given are kept in drops, chat is printed.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {

    public double field_70165_t, field_70163_u, field_70161_v;
    public World field_70170_p;
    public int field_71068_ca;
    public final ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
    private final String name;

    public EntityPlayer (World world, String name) {
        this.field_70170_p = world;
        this.name = name;
    }

    public String getDisplayName () {
        return name;
    }

    // No container is shown for a server element; null opens nothing.
    public void openGui (Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        if (world.field_72995_K)
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
        else
            handler.getServerGuiElement(modGuiId, this, world, x, y, z);
    }

    /**
     * The stack is kept in drops here. Minecraft spawns an item entity in the world instead.
     */
    public void func_70099_a (ItemStack stack, float offsetY) {
        drops.add(stack);
    }

    public void func_82242_a (int levels) {
        // Levels are not clamped here. Minecraft resets a level that drops below zero to zero,
        // along with the experience.
        field_71068_ca += levels;
    }

    @Override
    public void func_145747_a (IChatComponent message) {
        System.out.println(message.getUnformattedText());
    }

    @Override
    public World func_130014_f_ () {
        return field_70170_p;
    }
}
