/*
 * Holds static helpers that manage sessions in ReferenceFW. Server sessions are keyed by display
 * name, so a new session replaces the old one for that name.
 */
package lanvivia;

import lanvivia.game.ClientGameSessionFW;
import lanvivia.game.GameSessionFW;
import lanvivia.network.MessageFinishGameFW;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class UtilFW {

    public static void createGameSession (EntityPlayerMP player) {
        String name = player.getDisplayName();
        if (ReferenceFW.gameSessions.get(name) != null)
            ReferenceFW.gameSessions.remove(name);
        ReferenceFW.gameSessions.put(name, new GameSessionFW(player));
    }

    /**
     * Requires createGameSession to have run first for the same display name; otherwise get
     * returns null and start throws.
     */
    public static void startGameSession (EntityPlayer player) {
        ReferenceFW.gameSessions.get(player.getDisplayName()).start();
    }

    public static void startClientGameSession () {
        ReferenceFW.clientSession = new ClientGameSessionFW();
    }

    public static void endGameSession () {
        ReferenceFW.clientSession = null;
        new MessageFinishGameFW().sendToServer(); // Tell the server that the client's gui is closed.
    }
}
