// Stand-in for the core mod's RenderUtil: textured quads and outlined text.
package tlhpoeCore.util;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class RenderUtil {

    public static void drawTexturedQuad (double x, double y, double width, double height, double u, double v, double uWidth, double vHeight, double textureWidth, double textureHeight, double z) {
        Gui.drawQuad(x, y, width, height, u / textureWidth, v / textureHeight, (u + uWidth) / textureWidth, (v + vHeight) / textureHeight, z);
    }

    public static void drawOutlinedString (String text, int x, int y, int color, int outlineColor) {
        FontRenderer font = MCUtil.getMC().field_71466_p;
        font.drawString(text, x - 1, y, outlineColor);
        font.drawString(text, x + 1, y, outlineColor);
        font.drawString(text, x, y - 1, outlineColor);
        font.drawString(text, x, y + 1, outlineColor);
        font.drawString(text, x, y, color);
    }
}
