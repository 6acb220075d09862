// Stand-in for FML's FMLServerStartingEvent; keeps the commands, so typed ones reach them.
package cpw.mods.fml.common.event;

import java.util.HashMap;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {

    public final HashMap<String, ICommand> commands = new HashMap<String, ICommand>();

    public void registerServerCommand (ICommand command) {
        commands.put(command.func_71517_b(), command);
    }
}
