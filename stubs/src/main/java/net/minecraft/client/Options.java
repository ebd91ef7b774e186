// Stand-in for the game's options: only the gamma option, which the mod's mixin replaces.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class Options {
    private final OptionInstance<Double> f_92071_ = new OptionInstance<>("options.gamma", OptionInstance.m_231498_(),
            (caption, value) -> caption, OptionInstance.UnitDouble.INSTANCE, 0.5, value -> {});

    public OptionInstance<Double> m_231927_() {
        return f_92071_;
    }

    /**
     * The game builds a translatable options.generic_value text here instead.
     */
    public static Component m_231921_(Component caption, Component value) {
        return Component.m_237113_(caption + ": " + value);
    }
}
