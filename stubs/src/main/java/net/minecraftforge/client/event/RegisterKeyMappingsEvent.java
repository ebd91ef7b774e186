// Stand-in for Forge's key mapping registration: adds each mapping to the client's list.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class RegisterKeyMappingsEvent {
    /**
     * Forge adds to the options' key mapping array instead.
     */
    public void register(KeyMapping keyMapping) {
        Minecraft.m_91087_().keyMappings.add(keyMapping);
    }
}
