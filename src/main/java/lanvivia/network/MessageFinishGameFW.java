/*
 * Ends a game on the server: the empty message's handler finds the sender's session by display
 * name, hands out reward stacks by score, then removes the session, so a repeated message finds
 * nothing and grants nothing.
 */
package lanvivia.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import lanvivia.ReferenceFW;
import lanvivia.game.GameSessionFW;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import tlhpoeCore.BasicMessageT;
import tlhpoeCore.util.MathUtil;

public class MessageFinishGameFW extends BasicMessageT {
	
	public MessageFinishGameFW() {
		
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {
		
	}
	
	static public class Handler implements IMessageHandler<MessageFinishGameFW, IMessage>
	{
		
		@Override
		public IMessage onMessage(MessageFinishGameFW message, MessageContext ctx)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			GameSessionFW session = ReferenceFW.gameSessions.get(player.getDisplayName());
			if( session == null ) {
				return null;
			}
			
			// Tiers are cumulative and use truncating integer division. For example, score 60
			// gives 2 of the chosen item, 6 field_151043_k with func_82242_a(7), 8 field_151042_j
			// and 26 field_151044_h.
			if( session.score >= 50 ) {
				Item item;
				if( MathUtil.getChance(75, 100) )item = Items.field_151166_bC;
				else item = Items.field_151045_i;
				player.func_70099_a(new ItemStack(item,(int)(1+(session.score-50)/10)), 0F);
			}
			if( session.score >= 35 ) {
				player.func_70099_a(new ItemStack(Items.field_151043_k,(int)(1+(session.score-35)/5)), 0F);
				player.func_82242_a((int)((session.score-25)/5));
			}
			if( session.score >= 25 ) {
				player.func_70099_a(new ItemStack(Items.field_151042_j,(int)(1+(session.score-25)/5)), 0F);
			}
			if( session.score >= 10 ) {
				player.func_70099_a(new ItemStack(Items.field_151044_h,(int)(1+(session.score-10)/2)), 0F);
			}
			
			ReferenceFW.gameSessions.remove(player.getDisplayName());
			return null;
		}
	}
	
}
