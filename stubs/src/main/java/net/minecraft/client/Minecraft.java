// Stand-in for the game client: its game directory, options, key mappings and open screen.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;
    public final File f_91069_;
    public final Options f_91066_ = new Options();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public Screen screen;
    public boolean running;

    public Minecraft(File gameDirectory) {
        f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * The game's setScreen also calls removed on the old screen; none here.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.open(854, 480);
        }
    }
}
