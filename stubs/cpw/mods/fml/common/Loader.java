// Stand-in for FML's mod loading: @Mod.Instance, @SidedProxy and @Mod.EventHandler methods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Loader {

    private static final ArrayList<Object> mods = new ArrayList<Object>();

    public static void load (Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        mods.add(mod);
        // Unlike FML, only pre-initialization fires here; later events reach mods only through
        // post.
        EventBus.call(mod, Mod.EventHandler.class, new FMLPreInitializationEvent());
    }

    public static void post (Object event) throws Exception {
        for (Object mod : mods)
            EventBus.call(mod, Mod.EventHandler.class, event);
    }
}
