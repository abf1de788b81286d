package dev.normenia.domiirl.mbf.platform;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;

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
     * Returns true if the named mod is loaded on the current platform (NeoForge: ModList).
     */
    // NeoForge: ModList.get().isLoaded(modId)
    public static boolean isModLoaded(String modId) {
        // Answers for the current session's loaded mod set.
        return ModList.get().isLoaded(modId);
    }

    /**
     * Registers a value into a registry (NeoForge: Registry.register).
     */
    // NeoForge: Registry.register(registry, id, value)
    public static <V, T extends V> T register(net.minecraft.core.Registry<V> registry,
                                                net.minecraft.resources.ResourceLocation id,
                                                T value) {
        // Returns the same instance passed in, so callers can register and keep the reference in
        // one expression.
        return Registry.register(registry, id, value);
    }

    /**
     * Returns the game's config directory (NeoForge: FMLPaths.CONFIGDIR.get()).
     */
    // NeoForge: FMLPaths.CONFIGDIR.get()
    public static Path configDir() {
        return FMLPaths.CONFIGDIR.get();
    }
}
