package com.zenvovan.customgamma;

import com.zenvovan.customgamma.config.CustomGammaConfig;
import com.zenvovan.customgamma.gui.CustomGammaScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Both the mod entry point and a static subscriber on the mod bus: key mappings register through
 * the static method, ticks through the instance registered in the constructor.
 */
@Mod(CustomGamma.MODID)
@Mod.EventBusSubscriber(modid = CustomGamma.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CustomGamma {
    public static final String MODID = "customgamma";
    public static final KeyMapping OPEN_GAMMA_GUI_KEY = new KeyMapping("key.customgamma.open_gui", GLFW.GLFW_KEY_G, "key.categories.misc");

    // Constructor
    public CustomGamma() {
        // Register on the Forge event bus to receive client ticks
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;
        // Instance registration is what delivers the non-static onClientTick; the static
        // key-mapping handler comes from the annotation instead.
        forgeEventBus.register(this); // Register this class as an event listener
        CustomGammaConfig.loadSettings();
    }

    // Event bus subscriber for mod-specific events
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Register the keybinding
        event.register(OPEN_GAMMA_GUI_KEY);
    }

    // Client-side tick event to handle key presses
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Checking one phase keeps the screen from opening twice in the same tick.
        if (event.phase == TickEvent.Phase.END && OPEN_GAMMA_GUI_KEY.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new CustomGammaScreen());
        }
    }
}
