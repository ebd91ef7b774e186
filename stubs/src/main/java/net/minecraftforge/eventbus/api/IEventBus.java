// Stand-in for Forge's event bus: a class registers its static handlers, an object its instance ones.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /**
     * Forge's bus also has addListener and unregister.
     */
    void register(Object target);

    void post(Object event);
}
