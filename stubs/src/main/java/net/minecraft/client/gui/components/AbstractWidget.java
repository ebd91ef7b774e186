// Stand-in for the game's widget: its place, width, message and whether it is active.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int x;
    public int width;
    public boolean f_93623_ = true;
    private Component message;

    protected AbstractWidget(int x, int width, Component message) {
        this.x = x;
        this.width = width;
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    /**
     * Abstract here; the game's widget has an empty default onClick.
     */
    public abstract void onClick(double mouseX);
}
