/*
 * Keeps a best score per player display name in the world's MapStorage, where forWorld finds or
 * creates the instance stored under ReferenceFW.ID. setHighScore marks the data changed so that
 * the storage writes it on its next save, as an NBT list of name and score compounds that
 * func_76184_a reads back into the map. getScores and getPlayersWithScore together give a ranking:
 * the distinct scores from highest, then the names holding each.
 */
package lanvivia.world;

import lanvivia.ReferenceFW;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

/**
 * Each player's best score, kept with the world under ReferenceFW.ID.
 */
public class WorldSavedDataFW extends WorldSavedData {

    /**
     * Key of the score inside each saved entry; the name key comes from ReferenceFW.
     */
    private static final String SCORE_TAG = "highScore";

    // Keyed by player display name, in name order.
    private final TreeMap<String, Long> highScores = new TreeMap<String, Long>();

    /**
     * MapStorage builds this class through its String constructor when it finds saved data, so
     * this constructor must stay.
     */
    public WorldSavedDataFW (String name) {
        super(name);
    }

    public static WorldSavedDataFW forWorld (World world) {
        MapStorage storage = world.field_72988_C;
        WorldSavedDataFW data = (WorldSavedDataFW) storage.func_75742_a(WorldSavedDataFW.class, ReferenceFW.ID);
        // The first call for a world stores a new empty instance, so later calls get that same one
        // back.
        if (data == null) {
            data = new WorldSavedDataFW(ReferenceFW.ID);
            storage.func_75745_a(ReferenceFW.ID, data);
        }
        return data;
    }

    public boolean doesPlayerHighScoreExist (EntityPlayer player) {
        return highScores.containsKey(player.getDisplayName());
    }

    public long getHighScore (EntityPlayer player) {
        // Throws a NullPointerException when the player has no entry, because the missing value is
        // unboxed; check doesPlayerHighScoreExist first.
        return highScores.get(player.getDisplayName());
    }

    public void setHighScore (EntityPlayer player, long score) {
        highScores.put(player.getDisplayName(), score);
        func_76185_a();
    }

    // The distinct stored scores, highest first.
    public long[] getScores () {
        // For Bob 30, Cy 30 and Al 20 this gives [30, 20].
        return new TreeSet<Long>(highScores.values()).descendingSet().stream().mapToLong(Long::longValue).toArray();
    }

    public ArrayList<String> getPlayersWithScore (long score) {
        ArrayList<String> players = new ArrayList<String>();
        for (Map.Entry<String, Long> entry : highScores.entrySet())
            if (entry.getValue() == score)
                players.add(entry.getKey());
        return players;
    }

    @Override
    public void func_76184_a (NBTTagCompound nbt) {
        // Type 10 asks for a list of compounds; when the tag is absent the list is empty and
        // nothing loads.
        NBTTagList list = nbt.func_150295_c(ReferenceFW.HIGH_SCORES_TAG, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            highScores.put(tag.func_74779_i(ReferenceFW.NAME_TAG), tag.func_74763_f(SCORE_TAG));
        }
    }

    @Override
    public void func_76187_b (NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<String, Long> entry : highScores.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a(ReferenceFW.NAME_TAG, entry.getKey());
            tag.func_74772_a(SCORE_TAG, entry.getValue());
            list.func_74742_a(tag);
        }
        nbt.func_74782_a(ReferenceFW.HIGH_SCORES_TAG, list);
    }
}
