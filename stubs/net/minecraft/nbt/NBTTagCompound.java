// Stand-in for Minecraft's NBTTagCompound; a missing list reads empty, and lists hold compounds.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends NBTBase {

    private final HashMap<String, Object> tags = new HashMap<String, Object>();

    public void func_74778_a (String key, String value) {
        tags.put(key, value);
    }

    /**
     * A missing key gives null here, but an empty string in Minecraft.
     */
    public String func_74779_i (String key) {
        return (String) tags.get(key);
    }

    public void func_74772_a (String key, long value) {
        tags.put(key, value);
    }

    /**
     * A missing key throws here when null is unboxed, but gives 0 in Minecraft.
     */
    public long func_74763_f (String key) {
        return (Long) tags.get(key);
    }

    public void func_74782_a (String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public NBTTagList func_150295_c (String key, int type) {
        return tags.get(key) instanceof NBTTagList ? (NBTTagList) tags.get(key) : new NBTTagList();
    }
}
