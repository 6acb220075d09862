/*
 * Holds the server-side state of one player's game: a SteveFW, a list of PipeFW, the score and a
 * cached high score. update does nothing until start has set started. Once started, each server
 * tick it checks ground and pipe collisions, awards points and moves the world only while Steve is
 * alive. It also stores any new high score and sends a sync message to the player.
 */
package lanvivia.game;

import lanvivia.ReferenceFW;
import lanvivia.network.MessageSyncPlayerFW;
import lanvivia.world.WorldSavedDataFW;

import java.awt.Rectangle;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

import tlhpoeCore.network.MessagePlaySound;

public class GameSessionFW {

    public final EntityPlayerMP player;
    public SteveFW steve;
    public ArrayList<PipeFW> pipes;

    public long score;
    public long highScore;
    public boolean started;
    public boolean done;
    public boolean onGround;

    public GameSessionFW (EntityPlayerMP player) {
        this.score = 0;
        this.highScore = 0;
        this.player = player;
        steve = new SteveFW(this);
        pipes = new ArrayList<PipeFW>();
        // The game begins with one pipe; each later pipe is spawned by the previous pipe's update.
        pipes.add(new PipeFW(this));
    }

    public void start () {
        this.started = true;
        WorldSavedDataFW data = WorldSavedDataFW.forWorld(player.field_70170_p);
        if (data.doesPlayerHighScoreExist(player))
            highScore = data.getHighScore(player);
    }

    public void update () {
        if (started) {
            // The ground is a 1-high strip at y -8. Touching it, or falling below 0, kills Steve
            // and pins him at posY 0.
            Rectangle ground = new Rectangle(0, -8, 1000, 1);
            if (steve.getSteveBounds().intersects(ground) || steve.posY < 0) {
                steve.dead = true;
                onGround = true;
                steve.motionY = 0;
                steve.posY = 0;
            }
            // Once dead, steve.update no longer runs, so Steve falls here instead until the ground
            // check sets onGround.
            if (steve.dead && !onGround) {
                steve.posY += steve.motionY;
                steve.motionY -= ReferenceFW.gravity;
            }
            for (int i = 0; i < pipes.size(); i++) {
                PipeFW pipe = pipes.get(i);
                // A pipe scores once its posX reaches 5 or less. crossed limits this to one point
                // per pipe, including after death.
                if (!pipe.crossed && pipe.posX <= 5) {
                    score++;
                    pipe.crossed = true;
                    new MessagePlaySound(ReferenceFW.ID + ":lanvivia.point").sendTo(player);
                }
                if (!steve.dead)
                    if (steve.getSteveBounds().intersects(pipe.getBottomBounds()) || steve.getSteveBounds().intersects(pipe.getTopBounds())) {
                        steve.dead = true;
                        new MessagePlaySound(ReferenceFW.ID + ":lanvivia.death").sendTo(player);
                    }
            }
            if (!done && !steve.dead) {
                // The size is re-read on each pass, so a pipe spawned during this loop is updated
                // in the same tick. After a removal, i-- keeps the index on the element that moved
                // into the removed slot.
                for (int i = 0; i < pipes.size(); i++) {
                    PipeFW pipe = pipes.get(i);
                    pipe.update();
                    if (pipe.done) {
                        pipes.remove(i);
                        i--;
                    }
                }
                steve.update();
            }
            if (steve.dead && !done)
                done = true;
            // The saved data is written on every tick the score rises above the stored best.
            if (score > highScore) {
                highScore = score;
                WorldSavedDataFW data = WorldSavedDataFW.forWorld(player.field_70170_p);
                data.setHighScore(player, highScore);
            }
            // A sync is sent on every started tick, even after done.
            new MessageSyncPlayerFW().pack(player).sendTo(player);
        }
    }
}
