/*
 * Saves six players' best scores, reloads them through a fresh world on the same folder, and
 * checks the text the scores command prints.
 */
package lanvivia;

import static org.junit.Assert.assertEquals;

import lanvivia.example.Start;
import lanvivia.world.WorldSavedDataFW;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void scoresListsTheSavedBestScoresAfterAReload () throws Exception {
        Start.load(folder.getRoot(), "Alex");
        WorldSavedDataFW data = WorldSavedDataFW.forWorld(Start.serverWorld);
        String[] names = {"Cy", "Bob", "Ed", "Al", "Di", "Fay"};
        long[] scores = {30, 30, 20, 20, 20, 10};
        for (int i = 0; i < names.length; i++)
            data.setHighScore(new EntityPlayer(Start.serverWorld, names[i]), scores[i]);
        // Saving here puts the scores on disk before the second world reads the folder.
        Start.serverWorld.field_72988_C.func_75744_a();

        EntityPlayerMP reader = new EntityPlayerMP(new World(folder.getRoot(), false), "Gus");
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The command's output is captured from System.out, and the stream is then put back.
        System.setOut(new PrintStream(chat, true, "UTF-8"));
        Start.starting.commands.get("scores").func_71515_b(reader, new String[0]);
        System.setOut(out);
        // Places go by distinct score, with tied names in order and joined; five places are
        // listed, and empty ones show N/A.
        assertEquals(String.format("~Flappy World High Scores~%n1. Bob and Cy - 30%n2. Al, Di, and Ed - 20%n3. Fay - 10%n4. N/A%n5. N/A%n"), chat.toString("UTF-8"));
    }
}
