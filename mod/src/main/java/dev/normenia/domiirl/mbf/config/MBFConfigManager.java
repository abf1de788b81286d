/*
 * Keeps the options in mbf.json under the platform config directory. load copies each boolean
 * found under a known key into its option and leaves options whose keys are absent at their
 * current values. It then saves, so the file is created on first run and gains entries for keys it
 * lacked. save writes every option in ALL order, creating the directory first. Keys the file has
 * that match no option are dropped by that save.
 */
package dev.normenia.domiirl.mbf.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.normenia.domiirl.mbf.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class MBFConfigManager {
    private MBFConfigManager() {
    }

    private static Path file() {
        return Platform.configDir().resolve("mbf.json");
    }

    public static void load() {
        if (Files.exists(file())) {
            try (Reader reader = Files.newBufferedReader(file())) {
                // A top level that is not a JSON object, or a value that cannot be read as a
                // boolean, makes Gson throw here rather than being skipped.
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                for (BooleanOption option : MBFOptions.ALL) {
                    if (json.has(option.getKey())) {
                        option.setBooleanValue(json.get(option.getKey()).getAsBoolean());
                    }
                }
            } catch (IOException e) {
                // I/O failures are rethrown unchecked, and the save below is then not reached.
                throw new UncheckedIOException(e);
            }
        }
        save();
    }

    public static void save() {
        JsonObject json = new JsonObject();
        MBFOptions.ALL.forEach(option -> json.addProperty(option.getKey(), option.getBooleanValue()));
        try {
            Files.createDirectories(file().getParent());
            // Replaces the whole file each time with pretty-printed JSON, one "key": value entry
            // per option.
            Files.writeString(file(), new GsonBuilder().setPrettyPrinting().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
