/*
 * Models Steve as a vertical position and velocity under ReferenceFW.gravity, with a jump that has
 * a short cooldown. The box used for collisions is 16 by 16 at x 0.
 */
package lanvivia.game;

import lanvivia.ReferenceFW;

import java.awt.Rectangle;
import java.awt.Shape;

import tlhpoeCore.network.MessagePlaySound;

public class SteveFW {

    public final GameSessionFW gameSession;
    public double posY;
    public double motionY;
    public boolean dead, canJump;
    public short timer;

    public SteveFW (GameSessionFW gameSession) {
        this.posY = 100;
        this.motionY = 0;
        this.dead = false;
        this.canJump = true;
        this.timer = 0;
        this.gameSession = gameSession;
    }

    public void update () {
        // A jump leaves timer at 0. Updates one to five raise it to 5, and the sixth resets it and
        // allows jumping again.
        if (!canJump) {
            if (timer >= 5) {
                timer = 0;
                canJump = true;
            } else
                timer++;
        }
        posY += motionY;
        motionY -= ReferenceFW.gravity;
    }

    public void jump () {
        if (!dead && canJump) {
            // Jump requests are ignored at posY 120 or above.
            if (posY < 120) {
                motionY = ReferenceFW.jumpVel;
                canJump = false;
                new MessagePlaySound(ReferenceFW.ID + ":lanvivia.jump").sendTo(gameSession.player);
            }
        }
    }

    public Shape getSteveBounds () {
        return new Rectangle(0, (int) posY, 16, 16);
    }

    public static double getRotation (double motionY) {
        // Rotation is ten times motionY, clamped to the range -45 to 35. For example, motionY 4
        // gives 40, clamped to 35, and motionY -0.35 gives -3.5.
        double rotation = motionY * 10;
        if (rotation > ReferenceFW.MAX_ROTATION)
            rotation = ReferenceFW.MAX_ROTATION;
        else if (rotation < ReferenceFW.MIN_ROTATION)
            rotation = ReferenceFW.MIN_ROTATION;
        return rotation;
    }
}
