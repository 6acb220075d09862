// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.io.File;

import net.minecraft.world.storage.MapStorage;

public class World {

    public final boolean field_72995_K;
    public final MapStorage field_72988_C;

    /**
     * Minecraft's World is abstract and built from a save handler, settings and provider, not a
     * folder.
     */
    public World (File folder, boolean isRemote) {
        this.field_72995_K = isRemote;
        this.field_72988_C = new MapStorage(folder);
    }
}
