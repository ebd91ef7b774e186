// Stand-in for the game's button: built with a message, an action and bounds; a click runs the action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public interface OnPress {
        void onPress(Button button);
    }

    private final OnPress onPress;

    private Button(int x, int width, Component message, OnPress onPress) {
        super(x, width, message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(double mouseX) {
        onPress.onPress(this);
    }

    public static class Builder {
        private final Button button;

        private Builder(Component message, OnPress onPress) {
            // Width starts at 0 here; the game's builder defaults to 150 by 20.
            button = new Button(0, 0, message, onPress);
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.width = width;
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
