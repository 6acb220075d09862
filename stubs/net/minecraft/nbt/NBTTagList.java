// Stand-in for Minecraft's NBTTagList, of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class NBTTagList extends NBTBase {

    private final ArrayList<NBTBase> tags = new ArrayList<NBTBase>();

    public void func_74742_a (NBTBase tag) {
        tags.add(tag);
    }

    /**
     * An index out of range throws here. Minecraft returns an empty compound.
     */
    public NBTTagCompound func_150305_b (int index) {
        return (NBTTagCompound) tags.get(index);
    }

    public int func_74745_c () {
        return tags.size();
    }
}
