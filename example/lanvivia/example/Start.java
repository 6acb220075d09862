// The start: does FML's and Minecraft's part for the mod, as the README tells.
package lanvivia.example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import lanvivia.LanviVia;
import lanvivia.ReferenceFW;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import tlhpoeCore.TLHPoE;

/**
 * Runs the mod outside the game. main loads the mods, crafts the phone and uses it on both sides,
 * and shows the game window until the run ends. It then prints the payout, takes typed commands
 * until the input closes, and saves the world's data. The tests reuse load, tick and
 * craftFlappyPhone and read the static fields.
 */
public class Start {

    public static World serverWorld;
    public static EntityPlayerMP player;
    public static EntityPlayer clientPlayer;
    /**
     * Posted to the loaded mods at the end of load; the commands they register in it are the ones
     * main's input loop and ScoresTest look up by name.
     */
    public static FMLServerStartingEvent starting = new FMLServerStartingEvent();

    public static void main (String[] args) throws Exception {
        // With no argument the player is named Player.
        load(new File("saves/world"), args.length > 0 ? args[0] : "Player");
        ItemStack flappyPhone = craftFlappyPhone();
        // Uses the phone on the server with the server world, then on the client with the client
        // player's own world; GameTest expects a started session and the game screen after these
        // two calls.
        flappyPhone.item.func_77659_a(flappyPhone, serverWorld, player);
        flappyPhone.item.func_77659_a(flappyPhone, clientPlayer.field_70170_p, clientPlayer);

        Minecraft mc = Minecraft.func_71410_x();
        mc.openWindow();
        // Ends when the window is closed or when the client session is cleared, which GameTest
        // shows happens on the tick after the screen closes.
        while (ReferenceFW.clientSession != null && !Display.isCloseRequested()) {
            // Each queued key event is read and passed to the open screen; with no screen open the
            // events are still drained and dropped.
            while (Keyboard.next())
                if (mc.field_71462_r != null)
                    mc.field_71462_r.func_146282_l();
            tick();
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            if (mc.field_71462_r != null)
                mc.field_71462_r.func_73863_a(0, 0, 0F);
            Display.update();
            // Caps the loop at 20 frames a second, with one round of tick events per frame.
            Display.sync(20);
        }
        Display.destroy();
        System.out.println("Given: " + player.drops + ", experience levels: " + player.field_71068_ca);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // For example "/scores  x" becomes [scores, x]: one leading slash is dropped and runs
            // of spaces split the words; a blank line gives an empty name, which is reported as
            // unknown.
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            ICommand command = starting.commands.get(words[0]);
            if (command == null)
                System.out.println("Unknown command: " + line);
            else
                command.func_71515_b(player, Arrays.copyOfRange(words, 1, words.length));
        }
        // Writes the world's saved data, so scores set during the run are on disk for the next
        // load.
        serverWorld.field_72988_C.func_75744_a();
    }

    // Loads the mods as FML does in single player; makes the worlds and the player on both sides.
    public static void load (File worldFolder, String name) throws Exception {
        // The core mod loads before LanviVia; Side.CLIENT gives each @SidedProxy field its
        // client-side class.
        Loader.load(TLHPoE.class, Side.CLIENT);
        Loader.load(LanviVia.class, Side.CLIENT);
        serverWorld = new World(worldFolder, false);
        player = new EntityPlayerMP(serverWorld, name);
        // The client player gets its own world with no folder, marked true, apart from the
        // server's world.
        clientPlayer = new EntityPlayer(new World(null, true), name);
        // Messages sent to the server arrive as coming from this player, so it is set before any
        // can be sent.
        TLHPoE.networkChannel.player = player;
        // Posted only after both mods have loaded, so their command registrations land in
        // starting.
        Loader.post(starting);
    }

    public static void tick () {
        // Fires START then END for the server, then the same two phases for the client.
        for (TickEvent.Phase phase : TickEvent.Phase.values())
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(phase));
        for (TickEvent.Phase phase : TickEvent.Phase.values())
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
    }

    /**
     * Crafts the phone and the chip from vanilla materials, then combines them in the first two
     * slots of the grid; each step prints its result.
     */
    public static ItemStack craftFlappyPhone () {
        ItemStack iron = new ItemStack(Items.field_151042_j), redstone = new ItemStack(Items.field_151137_ax);
        ItemStack glass = new ItemStack(Blocks.field_150410_aZ), feather = new ItemStack(Items.field_151008_G);
        ItemStack phone = craft(iron, glass, iron, iron, glass, iron, iron, redstone, iron);
        ItemStack chip = craft(redstone, iron, redstone, iron, feather, iron, redstone, iron, redstone);
        return craft(chip, phone, null, null, null, null, null, null, null);
    }

    /**
     * Returns null when no recipe matches, printed as "Crafted: null"; the grid is nine slots, row
     * by row.
     */
    private static ItemStack craft (ItemStack... grid) {
        ItemStack result = GameRegistry.craft(grid);
        System.out.println("Crafted: " + result);
        return result;
    }
}
