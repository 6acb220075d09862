// Stand-in for Minecraft's FontRenderer; its glyphs are absent, so drawing shows nothing.
package net.minecraft.client.gui;

public class FontRenderer {

    /**
     * Every character counts 6 wide here; Minecraft measures each glyph.
     */
    public int func_78256_a (String text) {
        return text.length() * 6;
    }

    public void drawString (String text, int x, int y, int color) {
    }
}
