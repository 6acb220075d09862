// Stand-in for the core mod's main class, loaded before the mods that need it: the shared message
// channel and its ids, and the update detectors, which are recorded only, as no update server can
// be reached. Its own load step registers MessagePlaySound for the client.
package tlhpoeCore;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;

import tlhpoeCore.network.MessagePlaySound;

@Mod(modid = "tlhpoeCore", name = "tlhpoeCore")
public class TLHPoE {

    public static final SimpleNetworkWrapper networkChannel = new SimpleNetworkWrapper("tlhpoeCore");
    /**
     * Mod id to name, version and update file id of each registered update detector.
     */
    public static final HashMap<String, String[]> updateDetectors = new HashMap<String, String[]>();
    private static int nextMessageID = 0;

    @Mod.EventHandler
    public void preInit (FMLPreInitializationEvent event) {
        networkChannel.registerMessage(MessagePlaySound.Handler.class, MessagePlaySound.class, getNextMessageID(), Side.CLIENT);
    }

    public static int getNextMessageID () {
        return nextMessageID++;
    }

    public static void registerUpdateDetector (String id, String name, String version, String fileId) {
        updateDetectors.put(id, new String[] {name, version, fileId});
    }
}
