/*
 * Answers FML's GUI requests: on the client, ReferenceFW.GUI_GAME yields a fresh GuiGameFW and any
 * other ID yields null, while the server side returns null for every ID.
 */
package lanvivia.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import lanvivia.ReferenceFW;
import lanvivia.gui.GuiGameFW;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The server runs the game through its session and opens no container.
 */
public class GuiHandlerFW implements IGuiHandler {

    @Override
    public Object getServerGuiElement (int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement (int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == ReferenceFW.GUI_GAME)
            return new GuiGameFW();
        return null;
    }
}
