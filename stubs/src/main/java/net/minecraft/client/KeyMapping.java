// Stand-in for the game's key mapping: a GLFW key code and the presses not yet consumed.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clicks;

    /**
     * Name and category are ignored, unlike the game's class.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public void click() {
        clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
