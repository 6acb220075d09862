// Stand-in for the core mod's MessagePlaySound: tells the client to play a sound.
package tlhpoeCore.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import tlhpoeCore.BasicMessageT;
import tlhpoeCore.util.MCUtil;

public class MessagePlaySound extends BasicMessageT {

    public String sound;

    public MessagePlaySound () {
    }

    public MessagePlaySound (String sound) {
        this.sound = sound;
    }

    @Override
    public void toBytes (ByteBuf buffer) {
        byte[] bytes = sound.getBytes(StandardCharsets.UTF_8);
        buffer.writeShort(bytes.length);
        buffer.writeBytes(bytes);
    }

    @Override
    public void fromBytes (ByteBuf buffer) {
        sound = buffer.readCharSequence(buffer.readShort(), StandardCharsets.UTF_8).toString();
    }

    public static class Handler implements IMessageHandler<MessagePlaySound, IMessage> {

        @Override
        public IMessage onMessage (MessagePlaySound message, MessageContext ctx) {
            MCUtil.getMC().playSound(message.sound);
            return null;
        }
    }
}
