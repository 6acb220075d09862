/*
 * Snapshot of one player's game, sent from server to client. pack copies score, high score, the
 * steve's posY and motionY, the pipes and done from the server session. toBytes and fromBytes
 * write and read these in one fixed order. The handler then copies the result into
 * ReferenceFW.clientSession, which GuiGameFW draws on every frame.
 */
package lanvivia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import lanvivia.ReferenceFW;
import lanvivia.game.ClientGameSessionFW;
import lanvivia.game.GameSessionFW;
import lanvivia.game.PipeFW;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

import tlhpoeCore.BasicMessageT;

public class MessageSyncPlayerFW extends BasicMessageT {
	
	public long score;
	public long highScore;
	public double posY;
	public double motionY;
	public PipeFW[] pipes;
	public boolean done;
	
	public MessageSyncPlayerFW(){
		
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeLong(score);
		buffer.writeLong(highScore);
		buffer.writeDouble(posY);
		buffer.writeDouble(motionY);
		// The pipe count travels as a 16-bit short, so writer and reader stay in step only for up
		// to 32767 pipes; each pipe then takes a double posX and an int height.
		buffer.writeShort(pipes.length);
		for( int i = 0; i < pipes.length; i++ ) {
			PipeFW pipePair = pipes[i];
			buffer.writeDouble(pipePair.posX);
			buffer.writeInt(pipePair.height);
		}
		buffer.writeBoolean(done);
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {
		score = buffer.readLong();
		highScore = buffer.readLong();
		posY = buffer.readDouble();
		motionY = buffer.readDouble();
		pipes = new PipeFW[buffer.readShort()];
		for( int i = 0; i < pipes.length; i++ ) {
			// Client copies carry only posX and height; the constructor is given null.
			PipeFW pipePair = new PipeFW(null);
			pipePair.posX = buffer.readDouble();
			pipePair.height = buffer.readInt();
			pipes[i] = pipePair;
		}
		done = buffer.readBoolean();
	}
	
	static public class Handler implements IMessageHandler<MessageSyncPlayerFW, IMessage>
	{
		
		@Override
		public IMessage onMessage(MessageSyncPlayerFW message, MessageContext ctx)
		{
			ClientGameSessionFW clientSession = ReferenceFW.clientSession;
			
			if( clientSession != null ) {
				clientSession.score = message.score;
				clientSession.highScore = message.highScore;
				clientSession.posY = message.posY;
				clientSession.motionY = message.motionY;
				// The array is replaced whole, so the screen switches to the new snapshot in one
				// assignment. With no client session the message is dropped.
				clientSession.pipes = message.pipes;
				clientSession.done = message.done;
			}
			
			return null;
		}
		
	}
	
	public MessageSyncPlayerFW pack(EntityPlayer player) {
		GameSessionFW gameSession = ReferenceFW.gameSessions.get(player.getDisplayName());
		// Without a session the fields keep their current values. The array holds the same PipeFW
		// objects as the session's list, not copies.
		if( gameSession != null ) {
			score = gameSession.score;
			highScore = gameSession.highScore;
			posY = gameSession.steve.posY;
			motionY = gameSession.steve.motionY;
			ArrayList<PipeFW> pipesGS = gameSession.pipes;
			pipes = new PipeFW[pipesGS.size()];
			for( int i = 0; i < pipesGS.size(); i++ ) {
				pipes[i] = pipesGS.get(i);
			}
			done = gameSession.done;
		}
		return this;
	}
	
}
