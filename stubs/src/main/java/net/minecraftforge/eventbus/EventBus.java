// Stand-in for Forge's working bus: posting an event calls each handler whose parameter type fits it.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(new Object[] {method, isClass ? null : target});
            }
        }
    }

    @Override
    public void post(Object event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[0];
            // Forge posts only Event subclasses, by priority, and can cancel; here every match
            // runs in registration order.
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[1], event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
