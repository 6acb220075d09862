// Stand-in for Minecraft's WorldSavedData.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {

    public final String mapName;
    public boolean dirty;

    public WorldSavedData (String name) {
        this.mapName = name;
    }

    public abstract void func_76184_a (NBTTagCompound nbt);

    public abstract void func_76187_b (NBTTagCompound nbt);

    public void func_76185_a () {
        dirty = true;
    }
}
