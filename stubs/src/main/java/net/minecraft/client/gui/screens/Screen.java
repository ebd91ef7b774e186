// Stand-in for the game's screen: a title, a size and the widgets its init adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected int f_96543_;
    protected int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    public void open(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected void m_142416_(AbstractWidget widget) {
        widgets.add(widget);
    }

    protected void m_169411_(AbstractWidget widget) {
        widgets.remove(widget);
    }

    /**
     * Empty here; the game's onClose sets the client's screen to null.
     */
    public void m_7379_() {}
}
