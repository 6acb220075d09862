// Stand-in for FML's EventBus; an object registered twice is called once.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class EventBus {

    private final ArrayList<Object> listeners = new ArrayList<Object>();

    public void register (Object target) {
        if (!listeners.contains(target))
            listeners.add(target);
    }

    public void post (Object event) {
        try {
            for (Object listener : listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                        method.invoke(listener, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
