/*
 * Prints a header and then exactly five ranked lines for the scores command, using the world's
 * saved high-score data. Rank i shows entry i of getScores() together with every player holding
 * that score. Ranks beyond the length of the array print "N/A".
 */
package lanvivia.command;

import lanvivia.world.WorldSavedDataFW;

import java.util.ArrayList;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class CommandScoresFW extends CommandBase {

    @Override
    public String func_71517_b () {
        return "scores";
    }

    public String func_71518_a (ICommandSender sender) {
        // Returns a translation key, not literal text.
        return "commands.scores.usage";
    }

    public void func_71515_b (ICommandSender sender, String[] args) {
        sender.func_145747_a(new ChatComponentText("~Flappy World High Scores~"));
        WorldSavedDataFW data = WorldSavedDataFW.forWorld(sender.func_130014_f_());
        long[] scores = data.getScores();
        for (int i = 0; i < 5; i++) {
            if (i < scores.length) {
                // Several players can share a score, so each rank lists all of them.
                ArrayList<String> playersWithScore = data.getPlayersWithScore(scores[i]);
                String names = "";
                for (int j = 0; j < playersWithScore.size(); j++) {
                    // Joins names as "a, b, and c"; two names give "a and b".
                    if (j == 0)
                        names = playersWithScore.get(j);
                    else if (j == playersWithScore.size() - 1)
                        names = names + (j == 1 ? " and " : ", and ") + playersWithScore.get(j);
                    else
                        names = names + ", " + playersWithScore.get(j);
                }
                // For example, a top score of 42 held by two players prints "1. a and b - 42".
                sender.func_145747_a(new ChatComponentText((i + 1) + ". " + names + " - " + scores[i]));
            } else
                sender.func_145747_a(new ChatComponentText((i + 1) + ". N/A"));
        }
    }
}
