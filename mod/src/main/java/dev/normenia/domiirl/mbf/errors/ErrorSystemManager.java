package dev.normenia.domiirl.mbf.errors;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Tells the player once that a banner could not be drawn, rather than on every frame that fails.
 */
public final class ErrorSystemManager {
    /**
     * Never reset, so at most one message is sent for the life of the process.
     */
    private static boolean reported;

    private ErrorSystemManager() {
    }

    public static void reportException() {
        class_1657 player = class_310.method_1551().field_1724;
        // With no player, nothing is sent and reported stays false, so a later failure can still
        // report.
        if (!reported && player != null) {
            reported = true;
            player.method_7353(class_2561.method_43471("mbf.error.banner_render"), false);
        }
    }
}
