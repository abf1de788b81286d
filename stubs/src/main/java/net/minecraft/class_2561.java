// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class class_2561 {
    private static Map<Object, Object> translations;
    private final String key;
    private final boolean translatable;

    private class_2561(String key, boolean translatable) {
        this.key = key;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public String getString() {
        if (translatable && translations == null) {
            translations = new HashMap<>();
            try {
                for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
                    // Only English files are read here, whereas the game looks keys up in the
                    // language the player has chosen.
                    Path file = mod.root().resolve("assets/" + mod.id() + "/lang/en_us.json");
                    if (Files.exists(file)) {
                        translations.putAll(new Gson().fromJson(Files.readString(file), Map.class));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return translatable ? (String) translations.getOrDefault(key, key) : key;
    }
}
