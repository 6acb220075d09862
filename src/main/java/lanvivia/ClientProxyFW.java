/*
 * Runs client-side bookkeeping at the start of every client tick, once initClient has registered
 * this proxy on the FML event bus. If MCUtil.getMC().field_71462_r no longer holds a GuiGameFW
 * while ReferenceFW.clientSession is set, the game is ended through UtilFW.endGameSession. While a
 * GuiGameFW game is still running, its background offset bgX is scrolled left.
 */
package lanvivia;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import lanvivia.gui.GuiGameFW;

import tlhpoeCore.TLHPoE;
import tlhpoeCore.util.MCUtil;

public class ClientProxyFW extends ServerProxyFW {

    @Override
    public void initClient () {
        TLHPoE.registerUpdateDetector(ReferenceFW.ID, ReferenceFW.NAME, ReferenceFW.VERSION, "UPDATE_FILE_ID");
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void clientTick (TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            if (!(MCUtil.getMC().field_71462_r instanceof GuiGameFW) && ReferenceFW.clientSession != null)
                UtilFW.endGameSession();

            if (MCUtil.getMC().field_71462_r instanceof GuiGameFW) {
                GuiGameFW gui = (GuiGameFW) MCUtil.getMC().field_71462_r;
                if (gui.clientSession != null && !gui.clientSession.done) {
                    // bgX moves by pipeSpeed and wraps at -16. With a speed of 2 it runs -2, -4,
                    // ... -16, then resets to 0 and drops to -2, so it cycles through -2 to -16.
                    if (gui.bgX != 0 && gui.bgX <= -16)
                        gui.bgX = 0;
                    gui.bgX -= ReferenceFW.pipeSpeed;
                }
            }
        }
    }

}
