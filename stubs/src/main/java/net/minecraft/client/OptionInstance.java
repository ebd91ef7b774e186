// Stand-in for the game's option: a value, its caption, and a callback run on each set once the client runs.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    public interface CaptionFunction<T> {
        Component apply(Component caption, T value);
    }

    public enum UnitDouble { INSTANCE }

    private final Component caption;
    private final CaptionFunction<T> captionFunction;
    private final Consumer<T> onUpdate;
    private T value;

    public OptionInstance(String captionKey, Object tooltip, CaptionFunction<T> captionFunction,
            UnitDouble values, T initialValue, Consumer<T> onUpdate) {
        this.caption = Component.m_237115_(captionKey);
        this.captionFunction = captionFunction;
        this.onUpdate = onUpdate;
        this.value = initialValue;
    }

    public static Object m_231498_() {
        return null;
    }

    public T get() {
        return value;
    }

    public Component caption() {
        return captionFunction.apply(caption, value);
    }

    /**
     * Unlike the game, nothing is validated, and the callback runs even if the value is unchanged.
     */
    public void m_231514_(T value) {
        this.value = value;
        if (Minecraft.m_91087_().running) {
            onUpdate.accept(value);
        }
    }
}
