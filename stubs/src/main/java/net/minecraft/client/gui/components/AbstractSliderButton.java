// Stand-in for the game's slider: a value from 0 to 1 under the mouse; each change updates the message and applies it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, width, message);
        f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    public void onClick(double mouseX) {
        // The game insets 4 pixels per side and divides by width minus 8.
        double value = Math.max(0.0, Math.min(1.0, (mouseX - x) / width));
        if (value != f_93577_) {
            f_93577_ = value;
            m_5695_();
            m_5697_();
        }
    }

    public void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
        onClick(mouseX);
    }
}
