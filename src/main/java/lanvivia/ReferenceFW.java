/*
 * Shared constants and static mutable game state used by both sides. gravity and jumpVel stay 0
 * until ServerProxyFW.initServer reads them from the config.
 */
package lanvivia;

import lanvivia.game.ClientGameSessionFW;
import lanvivia.game.GameSessionFW;

import java.util.HashMap;

public class ReferenceFW {

    public static final String ID = "lanvivia";
    public static final String NAME = "Flappy World";
    public static final String VERSION = "1.5";

    public static final String NAME_TAG = "playerName";
    public static final String HIGH_SCORES_TAG = "highScores";

    public static final int GUI_GAME = 0;

    public static final int MAX_ROTATION = 35;
    public static final int MIN_ROTATION = -45;
    public static final int MIN_PIPE_HEIGHT = 40;
    public static final int MAX_PIPE_HEIGHT = 80;

    public static double gravity;
    public static double jumpVel;
    public static double pipeSpeed = 2;

    /**
     * Server-side sessions, keyed by player display name.
     */
    public static HashMap<String, GameSessionFW> gameSessions = new HashMap<String, GameSessionFW>();

    /**
     * The client's current game, or null when none is running.
     */
    public static ClientGameSessionFW clientSession;

}
