// Stand-in for Minecraft's client, with an 854x480 window at GUI scale 2; sounds are printed.
package net.minecraft.client;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();

    public static Minecraft func_71410_x () {
        return INSTANCE;
    }

    /**
     * The 427x240 size is fixed here at half the window. Minecraft instead sizes the screen from
     * the display and GUI scale, calls its initGui, and opens the main menu on null when no world
     * is loaded.
     */
    public void func_147108_a (GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146294_l = 427;
            screen.field_146295_m = 240;
        }
    }

    public void openWindow () throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.create();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glOrtho(0, 427, 240, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    // Plays "domain:event", which assets/<domain>/sounds.json must declare.
    public void playSound (String name) {
        ResourceLocation sound = new ResourceLocation(name);
        InputStream in = new ResourceLocation(sound.domain + ":sounds.json").open();
        String json = "";
        if (in != null)
            try (Scanner scanner = new Scanner(in, "UTF-8")) {
                json = scanner.useDelimiter("\\A").next();
            }
        if (!json.contains("\"" + sound.path + "\""))
            throw new IllegalArgumentException("Unknown sound event " + name);
        System.out.println("Sound: " + name);
    }
}
