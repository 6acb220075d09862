// Stand-in for FML's EventBus; an object registered twice is called once.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EventBus {

    private final ArrayList<Object> listeners = new ArrayList<Object>();

    public void register (Object target) {
        if (!listeners.contains(target))
            listeners.add(target);
    }

    /**
     * Unlike FML's post, this returns nothing and ignores listener priority and cancellation.
     */
    public void post (Object event) {
        try {
            for (Object listener : listeners)
                call(listener, SubscribeEvent.class, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void call (Object target, Class<? extends Annotation> marker, Object event) throws ReflectiveOperationException {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(target, event);
    }
}
