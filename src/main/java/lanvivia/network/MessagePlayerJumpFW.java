/*
 * Carries a jump request with no payload. The handler takes the sender from the server context,
 * finds that player's session by display name and calls steve.jump(), doing nothing when no
 * session is open. GuiGameFW sends it once per space press.
 */
package lanvivia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import lanvivia.ReferenceFW;
import lanvivia.game.GameSessionFW;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import tlhpoeCore.BasicMessageT;

public class MessagePlayerJumpFW extends BasicMessageT {
	
	public MessagePlayerJumpFW() {
		
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {
		
	}
	
	static public class Handler implements IMessageHandler<MessagePlayerJumpFW, IMessage>
	{
		
		@Override
		public IMessage onMessage(MessagePlayerJumpFW message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			GameSessionFW gameSession = ReferenceFW.gameSessions.get(player.getDisplayName());
			
			if( gameSession != null ) {
				gameSession.steve.jump();
			}
			
			return null;
		}
	}
	
}
