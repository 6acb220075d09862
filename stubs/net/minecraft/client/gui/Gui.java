// Stand-in for Minecraft's Gui: draws textured rectangles in GUI coordinates.
package net.minecraft.client.gui;

import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

public class Gui {

    public void func_73729_b (int x, int y, int u, int v, int width, int height) {
        drawQuad(x, y, width, height, u / 256D, v / 256D, (u + width) / 256D, (v + height) / 256D, 0);
    }

    /**
     * The icon is ignored here and the whole bound texture is drawn. Minecraft maps the icon's own
     * U and V range instead.
     */
    public void func_94065_a (int x, int y, IIcon icon, int width, int height) {
        drawQuad(x, y, width, height, 0, 0, 1, 1, 0);
    }

    public static void drawQuad (double x, double y, double width, double height, double u0, double v0, double u1, double v1, double z) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d(u0, v1);
        GL11.glVertex3d(x, y + height, z);
        GL11.glTexCoord2d(u1, v1);
        GL11.glVertex3d(x + width, y + height, z);
        GL11.glTexCoord2d(u1, v0);
        GL11.glVertex3d(x + width, y, z);
        GL11.glTexCoord2d(u0, v0);
        GL11.glVertex3d(x, y, z);
        GL11.glEnd();
    }
}
