/*
 * Static lookups for banner textures: three methods return sprite identifiers for the cloth, the
 * pattern base and a given pattern, and sprite resolves any identifier against the atlas, which
 * atlas fetches from the client instance on every call.
 */
package dev.normenia.domiirl.mbf;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1088;
import net.minecraft.class_11701;
import net.minecraft.class_2582;
import net.minecraft.class_310;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public final class BannerSprites {
    private BannerSprites() {
    }

    public static class_11701 atlas() {
        return class_310.method_1551().method_72703();
    }

    public static class_1058 sprite(class_4730 spriteId) {
        // Nothing is cached, so each lookup goes through the atlas current at call time.
        return atlas().method_73030(spriteId);
    }

    public static class_4730 cloth() {
        return class_1088.field_20847;
    }

    public static class_4730 patternBase() {
        return class_4722.field_49769;
    }

    public static class_4730 pattern(class_6880<class_2582> pattern) {
        return class_4722.method_33081(pattern);
    }
}
