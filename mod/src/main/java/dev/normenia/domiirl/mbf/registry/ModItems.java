/*
 * Registers the banner thread item as mbf:banner_thread when this class is first loaded. Calling
 * the empty init is enough to force that loading.
 */
package dev.normenia.domiirl.mbf.registry;

import dev.normenia.domiirl.mbf.platform.Platform;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 BANNER_THREAD = Platform.register(class_7923.field_41178, class_2960.method_60655("mbf", "banner_thread"), new class_1792());

    private ModItems() {
    }

    public static void init() {
    }
}
