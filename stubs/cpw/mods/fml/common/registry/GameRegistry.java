// Stand-in for FML's GameRegistry, with the crafting table's output for a 3x3 grid (null for an
// empty slot); a shaped recipe's rows fill the grid from its top left corner.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {

    public static final HashMap<String, Item> items = new HashMap<String, Item>();
    private static final HashMap<Item[], ItemStack> shaped = new HashMap<Item[], ItemStack>();
    private static final HashMap<Item[], ItemStack> shapeless = new HashMap<Item[], ItemStack>();

    /**
     * FML would prefix the mod id to this name; here it is stored as given.
     */
    public static void registerItem (Item item, String name) {
        items.put(name, item);
    }

    // Rows, then pairs of a character and the Item, Block or ItemStack it stands for.
    public static void addShapedRecipe (ItemStack output, Object... params) {
        // Unlike vanilla crafting, a pattern matches only at the top left and never mirrored.
        int rows = 0;
        while (params[rows] instanceof String)
            rows++;
        HashMap<Character, Item> keys = new HashMap<Character, Item>();
        for (int i = rows; i < params.length; i += 2)
            keys.put((Character) params[i], itemOf(params[i + 1]));
        Item[] slots = new Item[9];
        for (int i = 0; i < rows * 3; i++)
            slots[i] = keys.get((params[i / 3] + "   ").charAt(i % 3));
        shaped.put(slots, output);
    }

    public static void addShapelessRecipe (ItemStack output, Object... params) {
        Item[] ingredients = new Item[params.length];
        for (int i = 0; i < params.length; i++)
            ingredients[i] = itemOf(params[i]);
        shapeless.put(ingredients, output);
    }

    public static ItemStack craft (ItemStack[] grid) {
        Item[] slots = new Item[9];
        ArrayList<Item> placed = new ArrayList<Item>();
        for (int i = 0; i < 9; i++)
            if (grid[i] != null)
                placed.add(slots[i] = grid[i].item);
        // Unlike vanilla's first-registered rule, which of two matching recipes wins is
        // unspecified here.
        for (Item[] pattern : shaped.keySet())
            if (Arrays.equals(pattern, slots))
                return new ItemStack(shaped.get(pattern).item, shaped.get(pattern).stackSize);
        for (Item[] ingredients : shapeless.keySet()) {
            ArrayList<Item> left = new ArrayList<Item>(placed);
            for (Item ingredient : ingredients)
                left.remove(ingredient);
            if (left.isEmpty() && placed.size() == ingredients.length)
                return new ItemStack(shapeless.get(ingredients).item, shapeless.get(ingredients).stackSize);
        }
        return null;
    }

    private static Item itemOf (Object thing) {
        if (thing instanceof ItemStack)
            return ((ItemStack) thing).item;
        return thing instanceof Block ? ((Block) thing).item : (Item) thing;
    }
}
