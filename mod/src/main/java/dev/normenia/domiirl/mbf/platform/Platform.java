package dev.normenia.domiirl.mbf.platform;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Platform-abstraction seam.
 */
public final class Platform {

    /**
     * Private constructor blocks instantiation; the class only exposes static helpers so callers
     * stay independent of the loader API.
     */
    private Platform() {}

    /**
     * Returns true if the named mod is loaded on the current platform (Fabric: FabricLoader).
     */
    // Fabric: FabricLoader.getInstance().isModLoaded(modId)
    public static boolean isModLoaded(String modId) {
        // Answers for the current session's loaded mod set.
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    /**
     * Registers a value into a registry (Fabric: Registry.register).
     */
    // Fabric: Registry.register(registry, id, value)
    public static <V, T extends V> T register(class_2378<V> registry,
                                                class_2960 id,
                                                T value) {
        // Returns the same instance passed in, so callers can register and keep the reference in
        // one expression.
        return class_2378.method_10230(registry, id, value);
    }

    /**
     * Returns the game's config directory (Fabric: FabricLoader.getInstance().getConfigDir()).
     */
    // Fabric: FabricLoader.getInstance().getConfigDir()
    public static Path configDir() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
