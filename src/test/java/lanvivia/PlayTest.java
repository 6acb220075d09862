package lanvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lanvivia.example.Start;
import lanvivia.game.GameSessionFW;
import lanvivia.gui.GuiGameFW;
import lanvivia.network.MessagePlayerJumpFW;
import lanvivia.world.WorldSavedDataFW;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class PlayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void phoneStartsTheGameWhichSyncsJumpsDrawsEndsAndPaysOut () throws Exception {
        Start.load(folder.getRoot(), "Alex");
        Minecraft mc = Minecraft.func_71410_x();
        mc.openWindow();
        ItemStack phone = new ItemStack(ServerProxyFW.flappyPhone);
        phone.item.func_77659_a(phone, Start.serverWorld, Start.player);
        phone.item.func_77659_a(phone, Start.clientPlayer.field_70170_p, Start.clientPlayer);
        GameSessionFW session = ReferenceFW.gameSessions.get("Alex");
        assertTrue(session.started && mc.field_71462_r instanceof GuiGameFW);

        // With no gravity the player floats at height 100, clear of every pipe.
        ReferenceFW.gravity = 0;
        for (int i = 0; i < 1000 && session.score < 10; i++)
            Start.tick();
        assertEquals(10, ReferenceFW.clientSession.score);
        assertEquals(session.pipes.get(1).posX, ReferenceFW.clientSession.pipes[1].posX, 0);
        mc.field_71462_r.func_73863_a(0, 0, 0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());

        new MessagePlayerJumpFW().sendToServer();
        Start.tick();
        assertEquals(100 + ReferenceFW.jumpVel, ReferenceFW.clientSession.posY, 1e-9);

        ReferenceFW.gravity = 0.35;
        for (int i = 0; i < 200 && !ReferenceFW.clientSession.done; i++)
            Start.tick();
        assertTrue(ReferenceFW.clientSession.done);
        assertEquals(10, WorldSavedDataFW.forWorld(Start.serverWorld).getHighScore(Start.player));

        mc.func_147108_a(null);
        Start.tick();
        assertNull(ReferenceFW.clientSession);
        assertTrue(ReferenceFW.gameSessions.isEmpty());
        assertEquals("[1xitem.coal]", Start.player.drops.toString());
    }
}
