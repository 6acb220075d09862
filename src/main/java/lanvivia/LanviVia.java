/*
 * Mod entry point. FML chooses the proxy by side, and preInit calls initServer and then initClient
 * on that proxy, so a client runs both. On the server ServerProxyFW.initClient does nothing. Each
 * server start registers the scores command.
 */
package lanvivia;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import lanvivia.command.CommandScoresFW;

@Mod(modid = ReferenceFW.ID, name = ReferenceFW.NAME, version = ReferenceFW.VERSION, dependencies = "required-after:tlhpoeCore")
public class LanviVia {

    @Mod.Instance(ReferenceFW.ID)
    public static LanviVia instance;

    @SidedProxy(clientSide = "lanvivia.ClientProxyFW", serverSide = "lanvivia.ServerProxyFW")
    public static ServerProxyFW proxy;

    @Mod.EventHandler
    public void preInit (FMLPreInitializationEvent event) {
        proxy.initServer();
        proxy.initClient();
    }

    @Mod.EventHandler
    public void serverLoad (FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandScoresFW());
    }
}
