// Stand-in for the game's text: literal, or a key shown through the mod's en_us.json, else the key itself.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Component {
    private static final JsonObject LANG = new JsonParser().parse(new InputStreamReader(
            Component.class.getResourceAsStream("/assets/customgamma/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237115_(String key) {
        // Only the mod's keys resolve, so game keys like gui.done print raw.
        return new Component(LANG.has(key) ? LANG.get(key).getAsString() : key);
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
