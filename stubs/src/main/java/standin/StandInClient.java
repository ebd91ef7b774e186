// Stand-in for the game client and Forge's loader: starts the mod as they do, then takes typed input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvovan.customgamma.CustomGamma;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StandInClient {
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "run"));
        System.out.print(describe());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            System.out.print(run(line));
        }
    }

    public static void start(File gameDirectory) throws Exception {
        new File(gameDirectory, "config").mkdirs();
        Minecraft client = new Minecraft(gameDirectory);
        applyMixins(client.f_91066_);
        new CustomGamma();
        EventBus modBus = new EventBus();
        // Forge finds the @Mod class and its subscribers by scanning and checks their Dist; here
        // the mod is built directly and only the bus kind is checked.
        if (CustomGamma.class.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) {
            modBus.register(CustomGamma.class);
        }
        modBus.post(new RegisterKeyMappingsEvent());
        client.running = true;
    }

    /**
     * Mixin rewrites Options' bytecode so shadow fields are its own; here each mixin naming
     * Options is a separate object: shadows are copied in, injections at the constructor's RETURN
     * run once, then shadows are copied back.
     */
    private static void applyMixins(Options options) throws Exception {
        JsonObject config = new JsonParser().parse(new InputStreamReader(
                StandInClient.class.getResourceAsStream("/customgamma.mixins.json"))).getAsJsonObject();
        for (JsonElement name : config.getAsJsonArray("client")) {
            String className = config.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = StandInClient.class.getResourceAsStream("/" + className.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            boolean targetsOptions = node.invisibleAnnotations.stream().anyMatch(a ->
                    a.desc.equals(Type.getDescriptor(Mixin.class)) && ((List<?>) a.values.get(1)).contains(Type.getType(Options.class)));
            if (!targetsOptions) {
                continue;
            }
            Class<?> mixinClass = Class.forName(className);
            Object mixin = mixinClass.getConstructor().newInstance();
            copyShadows(mixinClass, options, mixin, true);
            for (Method method : mixinClass.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains("<init>") && inject.at()[0].value().equals("RETURN")) {
                    method.setAccessible(true);
                    method.invoke(mixin, new CallbackInfo(method.getName(), false));
                }
            }
            copyShadows(mixinClass, options, mixin, false);
        }
    }

    private static void copyShadows(Class<?> mixinClass, Options options, Object mixin, boolean intoMixin) throws Exception {
        for (Field shadow : mixinClass.getDeclaredFields()) {
            if (shadow.isAnnotationPresent(Shadow.class)) {
                Field target = Options.class.getDeclaredField(shadow.getName());
                shadow.setAccessible(true);
                target.setAccessible(true);
                if (intoMixin) {
                    shadow.set(mixin, target.get(options));
                } else {
                    target.set(options, shadow.get(mixin));
                }
            }
        }
    }

    public static String run(String line) throws Exception {
        Minecraft client = Minecraft.m_91087_();
        String[] words = line.trim().split("\\s+");
        List<AbstractWidget> widgets = client.screen == null ? List.of() : client.screen.widgets;
        try {
            switch (words[0]) {
                case "press" -> {
                    for (KeyMapping keyMapping : client.keyMappings) {
                        if (keyMapping.key == Character.toUpperCase(words[1].charAt(0))) {
                            keyMapping.click();
                        }
                    }
                    // One press is exactly one client tick here; the game ticks on its own.
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                case "click" -> {
                    AbstractWidget widget = widgets.get(Integer.parseInt(words[1]));
                    // The game also requires the widget to be visible before it takes a click.
                    if (widget.f_93623_) {
                        widget.onClick(widget.x + widget.width / 2.0);
                    }
                }
                case "drag" -> {
                    AbstractWidget widget = widgets.get(Integer.parseInt(words[1]));
                    ((AbstractSliderButton) widget)
                            .m_7212_(widget.x + widget.width * Double.parseDouble(words[2]), 0, 0, 0);
                }
                case "brightness" -> client.f_91066_.m_231927_().m_231514_(Double.parseDouble(words[1]));
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | ClassCastException e) {
            return "commands: press KEY, click N, drag N AT (0 to 1), brightness V\n" + describe();
        }
        return describe();
    }

    public static String describe() throws Exception {
        Minecraft client = Minecraft.m_91087_();
        OptionInstance<Double> gamma = client.f_91066_.m_231927_();
        StringBuilder out = new StringBuilder("gamma " + gamma.get() + " (" + gamma.caption() + ")\n");
        if (client.screen != null) {
            out.append("screen ").append(client.screen.title).append('\n');
            for (int i = 0; i < client.screen.widgets.size(); i++) {
                AbstractWidget widget = client.screen.widgets.get(i);
                out.append("  ").append(i).append(' ').append(widget.getMessage()).append(widget.f_93623_ ? "\n" : " (inactive)\n");
            }
        }
        File file = new File(client.f_91069_, "config/custom_gamma.txt");
        return out.append(file.exists() ? "file: " + Files.readString(file.toPath()) : "no file").append('\n').toString();
    }
}
