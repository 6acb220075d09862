// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Only chat and world are declared. Minecraft's interface also gives the sender's name,
 * permissions and coordinates.
 */
public interface ICommandSender {

    void func_145747_a (IChatComponent message);

    World func_130014_f_ ();
}
