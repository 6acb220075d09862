// Stand-in for Minecraft's TextureManager; absent art, as Minecraft's own is here, binds none.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureManager {

    private final HashMap<String, Integer> textures = new HashMap<String, Integer>();

    public void func_110577_a (ResourceLocation location) {
        if (!textures.containsKey(location.toString()))
            textures.put(location.toString(), load(location));
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.get(location.toString()));
    }

    private static int load (ResourceLocation location) {
        try (InputStream in = location.open()) {
            // A missing asset gives texture 0 here, so nothing is bound. Minecraft logs the
            // failure and binds its checkered missing texture.
            if (in == null)
                return 0;
            BufferedImage image = ImageIO.read(in);
            int width = image.getWidth(), height = image.getHeight();
            IntBuffer pixels = BufferUtils.createIntBuffer(width * height);
            pixels.put(image.getRGB(0, 0, width, height, null, 0, width)).flip();
            int texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
            return texture;
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + location, e);
        }
    }
}
