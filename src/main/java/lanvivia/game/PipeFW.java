/*
 * A pipe moves left by ReferenceFW.pipeSpeed on each update. When it first reaches posX 30 it
 * appends one new pipe to its session, and it marks itself done at -24. Starting at 116 with a
 * speed of 2, a pipe spawns the next after 43 updates, so pipes are spaced 86 apart.
 */
package lanvivia.game;

import lanvivia.ReferenceFW;

import java.awt.Rectangle;

import tlhpoeCore.util.MathUtil;

public class PipeFW {

    public final GameSessionFW gameSession;
    public double posX;
    public int height;
    public boolean spawned, crossed, done;

    public PipeFW (GameSessionFW gameSession) {
        this.posX = 116;
        this.spawned = false;
        this.crossed = false;
        this.done = false;
        this.gameSession = gameSession;
        // Without a session, height stays 0 and the pipe never spawns others.
        if (this.gameSession != null)
            this.height = MathUtil.getRandomIntegerBetween(ReferenceFW.MIN_PIPE_HEIGHT, ReferenceFW.MAX_PIPE_HEIGHT);
    }

    public void update () {
        posX -= ReferenceFW.pipeSpeed;
        if (this.gameSession != null)
            if (!spawned && posX <= 30) {
                gameSession.pipes.add(new PipeFW(gameSession));
                spawned = true;
            }
        if (posX <= -24)
            done = true;
    }

    public Rectangle getBottomBounds () {
        return new Rectangle((int) posX - 8, height, 24, 20);
    }

    public Rectangle getTopBounds () {
        // Together with getBottomBounds this leaves a gap from height + 20 to height + 180, a span
        // of 160.
        return new Rectangle((int) posX - 8, height + 180, 24, 220);
    }

}
