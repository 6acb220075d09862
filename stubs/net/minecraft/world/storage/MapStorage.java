// Stand-in for Minecraft's MapStorage: saved data in <world>/data/<name>.dat.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {

    private final File folder;
    private final HashMap<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();

    public MapStorage (File worldFolder) {
        this.folder = new File(worldFolder, "data");
    }

    public WorldSavedData func_75742_a (Class<? extends WorldSavedData> type, String name) {
        File file = new File(folder, name + ".dat");
        if (!loaded.containsKey(name) && file.exists())
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                WorldSavedData data = type.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) in.readObject());
                loaded.put(name, data);
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Could not load " + file, e);
            }
        return loaded.get(name);
    }

    public void func_75745_a (String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    public void func_75744_a () {
        for (WorldSavedData data : loaded.values())
            if (data.dirty) {
                NBTTagCompound nbt = new NBTTagCompound();
                data.func_76187_b(nbt);
                folder.mkdirs();
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, data.mapName + ".dat")))) {
                    out.writeObject(nbt);
                } catch (IOException e) {
                    throw new IllegalStateException("Could not save " + data.mapName, e);
                }
                data.dirty = false;
            }
    }
}
