// Stand-in for FML's SimpleNetworkWrapper, joining one client (the host sets its server-side
// player) to the integrated server through a ByteBuf.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {

    public EntityPlayerMP player;
    private final HashMap<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
    private final HashMap<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final HashMap<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, IMessage>>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage (Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        ids.put(message, id);
        types.put(id, message);
        try {
            handlers.put(side + ":" + id, (IMessageHandler<IMessage, IMessage>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendToServer (IMessage message) {
        // Unlike FML, the handler runs at once on the caller's thread, with the player field as
        // sender.
        deliver(message, new MessageContext(Side.SERVER, new NetHandlerPlayServer(player)));
    }

    public void sendTo (IMessage message, EntityPlayerMP player) {
        // The player argument is ignored; FML would address that player.
        deliver(message, new MessageContext(Side.CLIENT, null));
    }

    private void deliver (IMessage message, MessageContext ctx) {
        if (!ids.containsKey(message.getClass()))
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeByte(ids.get(message.getClass()));
        message.toBytes(buffer);

        int id = buffer.readByte();
        IMessageHandler<IMessage, IMessage> handler = handlers.get(ctx.side + ":" + id);
        if (handler == null)
            throw new IllegalStateException("No " + ctx.side + " handler for message " + id);
        try {
            IMessage received = types.get(id).newInstance();
            received.fromBytes(buffer);
            // FML would send a non-null reply back; here it is dropped.
            handler.onMessage(received, ctx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
