/*
 * Plain client-side holder of game state, with no behaviour.
 */
package lanvivia.game;

public class ClientGameSessionFW {

    public long score;
    public long highScore;
    public double posY;
    public double motionY;
    public PipeFW[] pipes;
    public boolean done;

}
