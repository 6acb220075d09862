// Stand-in for Minecraft's GuiScreen; Esc closes it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {

    public int field_146294_l;
    public int field_146295_m;
    public Minecraft field_146297_k;

    public void func_73863_a (int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * This is empty here. Minecraft's version darkens the view with a gradient in a world, or
     * draws the dirt background otherwise.
     */
    public void func_146276_q_ () {
    }

    public void func_146282_l () {
        if (Keyboard.getEventKeyState())
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    protected void keyTyped (char character, int key) {
        if (key == Keyboard.KEY_ESCAPE)
            field_146297_k.func_147108_a(null);
    }

    public boolean func_73868_f () {
        return true;
    }
}
