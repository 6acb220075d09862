/*
 * Performs the common setup. It reads gravity and jump scaling from a config file, registers the
 * three network messages, the GUI handler, the three items and their recipes, and subscribes to
 * server ticks. On every tick start, each stored GameSessionFW is advanced. Using flappyPhone
 * creates and starts a server session for the player, or a client session on the client side, and
 * then opens the game GUI on both sides.
 */
package lanvivia;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import lanvivia.game.GameSessionFW;
import lanvivia.handler.GuiHandlerFW;
import lanvivia.network.MessageFinishGameFW;
import lanvivia.network.MessagePlayerJumpFW;
import lanvivia.network.MessageSyncPlayerFW;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

import tlhpoeCore.TLHPoE;

public class ServerProxyFW {

    public static Item phone = new Item().func_77637_a(CreativeTabs.field_78035_l).func_77625_d(1).func_77655_b("phone").func_111206_d("lanvivia:phone");
    public static Item flappyOSChip = new Item().func_77637_a(CreativeTabs.field_78035_l).func_77625_d(1).func_77655_b("flappyOSChip").func_111206_d("lanvivia:flappyOSChip");
    public static Item flappyPhone = new Item() {
        @Override
        public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
            // On the server, any previous session under the same display name is replaced by a
            // fresh, started one. The client only resets its local ReferenceFW.clientSession.
            if (!world.field_72995_K) {
                if (player instanceof EntityPlayerMP) {
                    UtilFW.createGameSession((EntityPlayerMP) player);
                    UtilFW.startGameSession(player);
                }
            } else
                UtilFW.startClientGameSession();
            // The GUI is opened on both sides, using the player's truncated coordinates.
            player.openGui(LanviVia.instance, ReferenceFW.GUI_GAME, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            return itemStack;
        }
    }.func_77637_a(CreativeTabs.field_78040_i).func_77625_d(1).func_77655_b("flappyPhone").func_111206_d("lanvivia:flappyPhone");

    public void initServer () {
        Configuration config = new Configuration(new File("./config/LanviVia.cfg"), true);
        config.load();
        // Each config value is a percentage of a base value. With the default of 100, gravity is
        // 0.35 * 100 / 100 = 0.35, and a setting of 200 gives 0.7. jumpVel is built the same way
        // from a base of 4.
        ReferenceFW.gravity = 0.35 * (config.get("Flappy World", "Gravity Scale", 100).getDouble(100) / 100);
        ReferenceFW.jumpVel = 4 * (config.get("Flappy World", "Jump Velocity Scale", 100).getDouble(100) / 100);
        config.save();

        // Each message takes the next ID from TLHPoE in call order. The registration order must
        // therefore stay the same on client and server, or the IDs will not match.
        TLHPoE.networkChannel.registerMessage(MessageSyncPlayerFW.Handler.class, MessageSyncPlayerFW.class, TLHPoE.getNextMessageID(), Side.CLIENT);
        TLHPoE.networkChannel.registerMessage(MessageFinishGameFW.Handler.class, MessageFinishGameFW.class, TLHPoE.getNextMessageID(), Side.SERVER);
        TLHPoE.networkChannel.registerMessage(MessagePlayerJumpFW.Handler.class, MessagePlayerJumpFW.class, TLHPoE.getNextMessageID(), Side.SERVER);
        NetworkRegistry.INSTANCE.registerGuiHandler(LanviVia.instance, new GuiHandlerFW());
        // Subscribes serverTick, so that sessions advance on the server.
        FMLCommonHandler.instance().bus().register(this);

        registerItem(phone);
        registerItem(flappyOSChip);
        registerItem(flappyPhone);

        GameRegistry.addShapedRecipe(new ItemStack(phone, 1), "IGI", "IGI", "IRI", 'I', Items.field_151042_j, 'G', Blocks.field_150410_aZ, 'R', Items.field_151137_ax);
        GameRegistry.addShapedRecipe(new ItemStack(flappyOSChip, 1), "RIR", "IFI", "RIR", 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'F', Items.field_151008_G);
        // Combining one flappyOSChip with one phone, in any arrangement, yields a flappyPhone.
        GameRegistry.addShapelessRecipe(new ItemStack(flappyPhone), new ItemStack(flappyOSChip, 1), new ItemStack(phone, 1));
    }

    @SubscribeEvent
    public void serverTick (TickEvent.ServerTickEvent event) {
        // Sessions are never removed here, so finished ones keep being updated.
        // GameSessionFW.update keeps syncing them while it halts their movement.
        if (event.phase == TickEvent.Phase.START)
            if (!ReferenceFW.gameSessions.isEmpty()) {
                for (GameSessionFW gameSession : ReferenceFW.gameSessions.values())
                    gameSession.update();
            }
    }

    private static void registerItem (Item item) {
        GameRegistry.registerItem(item, item.func_77658_a());
    }

    /**
     * Empty on the server side; ClientProxyFW overrides it.
     */
    public void initClient () {
    }
}
