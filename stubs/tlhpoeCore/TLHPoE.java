// Stand-in for the core mod: its channel, message ids and update detectors (recorded only).
package tlhpoeCore;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;

import tlhpoeCore.network.MessagePlaySound;

@Mod(modid = "tlhpoeCore", name = "tlhpoeCore")
public class TLHPoE {

    public static final SimpleNetworkWrapper networkChannel = new SimpleNetworkWrapper();
    public static final ArrayList<String> updateDetectors = new ArrayList<String>();
    private static int nextMessageID = 0;

    @Mod.EventHandler
    public void preInit (FMLPreInitializationEvent event) {
        networkChannel.registerMessage(MessagePlaySound.Handler.class, MessagePlaySound.class, getNextMessageID(), Side.CLIENT);
    }

    public static int getNextMessageID () {
        return nextMessageID++;
    }

    public static void registerUpdateDetector (String id, String name, String version, String fileId) {
        updateDetectors.add(id);
    }
}
