/*
 * Drives the mod end to end through Start. The mods are loaded once into a temporary world as
 * player Alex. Before each test, start resets gravity, clears the client session, and creates and
 * starts a fresh server session for Alex. Tests then either step the whole game with Start.tick,
 * which fires server and client tick events, or step one session with update. They read results
 * back from the session, the client copy and the saved scores. Sessions live in static maps, so
 * each test relies on start to replace what the previous one left.
 */
package lanvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lanvivia.example.Start;
import lanvivia.game.ClientGameSessionFW;
import lanvivia.game.GameSessionFW;
import lanvivia.game.PipeFW;
import lanvivia.game.SteveFW;
import lanvivia.gui.GuiGameFW;
import lanvivia.network.MessageFinishGameFW;
import lanvivia.network.MessagePlayerJumpFW;
import lanvivia.network.MessageSyncPlayerFW;
import lanvivia.world.WorldSavedDataFW;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class GameTest {

    /**
     * One temporary world serves the whole class, since load runs only once.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private GameSessionFW session;

    @BeforeClass
    public static void load () throws Exception {
        Start.load(folder.getRoot(), "Alex");
    }

    @Before
    public void start () {
        // The default gravity; the jump test's expected 5 × 0.35 depends on it.
        ReferenceFW.gravity = 0.35;
        // No client session carries over, so a test sees only the one it starts.
        ReferenceFW.clientSession = null;
        UtilFW.createGameSession(Start.player);
        UtilFW.startGameSession(Start.player);
        session = ReferenceFW.gameSessions.get("Alex");
    }

    @Test
    public void phoneStartsTheGameWhichSyncsJumpsDrawsEndsAndPaysOut () throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        mc.openWindow();
        ItemStack phone = Start.craftFlappyPhone();
        phone.item.func_77659_a(phone, Start.serverWorld, Start.player);
        phone.item.func_77659_a(phone, Start.clientPlayer.field_70170_p, Start.clientPlayer);
        session = ReferenceFW.gameSessions.get("Alex");
        assertTrue(session.started && mc.field_71462_r instanceof GuiGameFW);

        // With no gravity the player floats at height 100, clear of every pipe.
        ReferenceFW.gravity = 0;
        // The 1000-tick cap keeps a broken run from looping forever.
        for (int i = 0; i < 1000 && session.score < 10; i++)
            Start.tick();
        // The client copy also reached 10, so the sync arrived.
        assertEquals(10, ReferenceFW.clientSession.score);
        mc.field_71462_r.func_73863_a(0, 0, 0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());

        new MessagePlayerJumpFW().sendToServer();
        Start.tick();
        // One jump and one tick at zero gravity lift the client copy from 100 to exactly 100 +
        // jumpVel.
        assertEquals(100 + ReferenceFW.jumpVel, ReferenceFW.clientSession.posY, 1e-9);

        ReferenceFW.gravity = 0.35;
        // With gravity back on, Steve falls until the run ends, within 200 ticks.
        for (int i = 0; i < 200 && !ReferenceFW.clientSession.done; i++)
            Start.tick();
        assertTrue(ReferenceFW.clientSession.done);
        assertEquals(10, WorldSavedDataFW.forWorld(Start.serverWorld).getHighScore(Start.player));

        // Closing the screen makes the next tick clear the client session and pay out; 10 points
        // give one coal.
        mc.func_147108_a(null);
        Start.tick();
        assertNull(ReferenceFW.clientSession);
        assertEquals("[1xitem.coal]", Start.player.drops.toString());
    }

    @Test
    public void steveJumpsThenWaitsSixUpdatesNotHighNorDeadAndTiltsWithinLimits () {
        SteveFW steve = session.steve;
        steve.jump();
        for (int i = 0; i < 5; i++)
            steve.update();
        // Only five updates have passed, so this jump is ignored: motionY still shows five steps
        // of gravity, jumpVel − 1.75.
        steve.jump();
        assertEquals(ReferenceFW.jumpVel - 5 * 0.35, steve.motionY, 1e-9);
        steve.update();
        // After the sixth update a jump is accepted again and sets motionY to jumpVel instead of
        // adding to it.
        steve.jump();
        assertEquals(ReferenceFW.jumpVel, steve.motionY, 0);

        SteveFW high = new SteveFW(session), dead = new SteveFW(session);
        high.posY = 120;
        dead.dead = true;
        high.jump();
        dead.jump();
        // A Steve at height 120 and a dead one both try to jump; their speeds must sum to zero.
        assertEquals(0, high.motionY + dead.motionY, 0);
        assertEquals("35.0 -45.0 -20.0", SteveFW.getRotation(4) + " " + SteveFW.getRotation(-5) + " " + SteveFW.getRotation(-2));
    }

    @Test
    public void pipeSpawnsTheNextOnceAt30ScoresOnceAt5AndLeavesAtMinus24 () {
        ReferenceFW.gravity = 0;
        PipeFW pipe = session.pipes.get(0);
        pipe.posX = 34;
        String counts = "";
        for (int i = 0; i < 3; i++) {
            session.update();
            counts += session.pipes.size();
        }
        pipe.posX = 7;
        for (int i = 0; i < 3; i++) {
            session.update();
            counts += session.score;
        }
        pipe.posX = -20;
        session.update();
        counts += session.pipes.indexOf(pipe);
        session.update();
        // The string joins the pipe counts 1, 2, 2 as the pipe nears 30, the scores 0, 1, 1 as it
        // nears 5, then its index 0 one update after -20 and -1 after the next.
        assertEquals("1220110-1", counts + session.pipes.indexOf(pipe));
    }

    @Test
    public void deathByPipeOrGroundStopsTheRunAndOnlyAHigherScoreIsSaved () {
        PipeFW pipe = session.pipes.get(0);
        pipe.posX = 10;
        pipe.height = 40;
        session.steve.posY = 110;
        // Steve at 110 clears a pipe of height 40 at x 10.
        session.update();
        assertTrue(!session.done);
        pipe.posX = -10;
        pipe.height = 80;
        session.steve.posY = 90;
        // Steve at 90, with the pipe at -10 and height 80, ends the run.
        session.update();
        assertTrue(session.done);
        for (int i = 0; i < 100 && !session.onGround; i++)
            session.update();
        // After the run ends, updates still drop Steve to the ground at 0 but leave the pipe at
        // -10.
        assertEquals("0.0 -10.0", session.steve.posY + " " + pipe.posX);
        assertTrue(pipe.getTopBounds().intersects(0, 300, 16, 16));

        start();
        session.steve.posY = -1;
        // Below the ground, one update puts Steve back at 0 and ends the run.
        session.update();
        assertTrue(session.done && session.onGround && session.steve.posY == 0);

        WorldSavedDataFW data = WorldSavedDataFW.forWorld(Start.serverWorld);
        data.setHighScore(Start.player, 5);
        start();
        session.score = 4;
        // A score of 4, under the stored 5, keeps 5; a score of 6 replaces it.
        session.update();
        assertEquals(5, data.getHighScore(Start.player));
        session.score = 6;
        session.update();
        assertEquals(6, data.getHighScore(Start.player));
    }

    @Test
    public void finishPaysOutByScoreAndRemovesTheSession () {
        String paid = "";
        for (long score : new long[] {9, 10, 25, 35, 50}) {
            Start.player.drops.clear();
            Start.player.field_71068_ca = 0;
            UtilFW.createGameSession(Start.player);
            ReferenceFW.gameSessions.get("Alex").score = score;
            new MessageFinishGameFW().sendToServer();
            if (score == 50) {
                // At 50 the first drop is one gem of either of two items; it is taken out so the
                // rest can be compared as fixed text.
                ItemStack gem = Start.player.drops.remove(0);
                assertTrue(gem.stackSize == 1 && (gem.item == Items.field_151166_bC || gem.item == Items.field_151045_i));
            }
            paid += Start.player.drops + " " + Start.player.field_71068_ca + " " + ReferenceFW.gameSessions.size() + "\n";
        }
        // Each row gives drops, levels and sessions left: 9 pays nothing and 10 one coal; 25 adds
        // iron, 35 adds gold and 2 levels, and 50 pays more of each with 5 levels. Every finish
        // removes the session.
        assertEquals("[] 0 0\n[1xitem.coal] 0 0\n[1xitem.ingotIron, 8xitem.coal] 0 0\n"
            + "[1xitem.ingotGold, 3xitem.ingotIron, 13xitem.coal] 2 0\n[4xitem.ingotGold, 6xitem.ingotIron, 21xitem.coal] 5 0\n", paid);
        Start.player.drops.clear();
        // With no session left, finishing again pays nothing.
        new MessageFinishGameFW().sendToServer();
        assertTrue(Start.player.drops.isEmpty());
    }

    @Test
    public void syncBringsTheServerStateToTheClientSessionIfAny () {
        session.score = 3;
        session.highScore = 7;
        session.steve.posY = 50;
        session.steve.motionY = -1.5;
        session.pipes.get(0).posX = 40;
        session.pipes.get(0).height = 60;
        session.done = true;
        new MessageSyncPlayerFW().pack(Start.player).sendTo(Start.player);
        // With no client session, the sync is dropped and no session is created.
        assertNull(ReferenceFW.clientSession);
        UtilFW.startClientGameSession();
        new MessageSyncPlayerFW().pack(Start.player).sendTo(Start.player);
        ClientGameSessionFW client = ReferenceFW.clientSession;
        assertEquals("3 7 50.0 -1.5 1 40.0 60 true", client.score + " " + client.highScore + " " + client.posY + " " + client.motionY + " "
            + client.pipes.length + " " + client.pipes[0].posX + " " + client.pipes[0].height + " " + client.done);
    }

    @Test
    public void clientTickScrollsTheGroundWrappingAtMinus16UntilTheRunIsDone () {
        UtilFW.startClientGameSession();
        GuiGameFW gui = new GuiGameFW();
        Minecraft.func_71410_x().func_147108_a(gui);
        // Set by hand as drawing the screen would set it, since this test never draws.
        gui.clientSession = ReferenceFW.clientSession; // as drawing the screen does
        String scroll = "";
        for (int i = 0; i < 10; i++) {
            session.steve.dead = i == 9;
            Start.tick();
            scroll += gui.bgX + " ";
        }
        // bgX falls by 2 a tick to -16, is back at -2 on the next tick, and stays there once Steve
        // is dead.
        assertEquals("-2.0 -4.0 -6.0 -8.0 -10.0 -12.0 -14.0 -16.0 -2.0 -2.0 ", scroll);
    }
}
