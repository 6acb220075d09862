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
    private static final ArrayList<Recipe> recipes = new ArrayList<Recipe>();

    public static void registerItem (Item item, String name) {
        items.put(name, item);
    }

    // Rows, then pairs of a character and the Item, Block or ItemStack it stands for.
    public static void addShapedRecipe (ItemStack output, Object... params) {
        int rows = 0;
        while (params[rows] instanceof String)
            rows++;
        Recipe recipe = new Recipe(output, rows * ((String) params[0]).length());
        recipe.width = ((String) params[0]).length();
        HashMap<Character, Item> keys = new HashMap<Character, Item>();
        for (int i = rows; i < params.length; i += 2)
            keys.put((Character) params[i], itemOf(params[i + 1]));
        for (int i = 0; i < recipe.items.length; i++)
            recipe.items[i] = keys.get(((String) params[i / recipe.width]).charAt(i % recipe.width));
    }

    public static void addShapelessRecipe (ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output, params.length);
        for (int i = 0; i < params.length; i++)
            recipe.items[i] = itemOf(params[i]);
    }

    public static ItemStack craft (ItemStack[] grid) {
        for (Recipe recipe : recipes)
            if (recipe.matches(grid))
                return new ItemStack(recipe.output.item, recipe.output.stackSize);
        return null;
    }

    private static Item itemOf (Object thing) {
        if (thing instanceof ItemStack)
            return ((ItemStack) thing).item;
        return thing instanceof Block ? ((Block) thing).item : (Item) thing;
    }

    private static class Recipe {

        final ItemStack output;
        final Item[] items;
        int width;

        Recipe (ItemStack output, int size) {
            this.output = output;
            this.items = new Item[size];
            recipes.add(this);
        }

        boolean matches (ItemStack[] grid) {
            if (width == 0) {
                ArrayList<Item> left = new ArrayList<Item>(Arrays.asList(items));
                for (ItemStack stack : grid)
                    if (stack != null && !left.remove(stack.item))
                        return false;
                return left.isEmpty();
            }
            for (int i = 0; i < 9; i++) {
                int x = i % 3, y = i / 3;
                Item wanted = x < width && y * width < items.length ? items[y * width + x] : null;
                if (wanted != (grid[i] == null ? null : grid[i].item))
                    return false;
            }
            return true;
        }
    }
}
