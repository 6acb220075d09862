// Stand-in for the core mod's BasicMessageT: a message sent on the core mod's channel.
package tlhpoeCore;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public abstract class BasicMessageT implements IMessage {

    public void sendToServer () {
        TLHPoE.networkChannel.sendToServer(this);
    }

    public void sendTo (EntityPlayer player) {
        TLHPoE.networkChannel.sendTo(this, (EntityPlayerMP) player);
    }
}
