// Stand-in for Minecraft's TexturedRenderLayers.
package net.minecraft;

public final class class_4722 {
    public static final class_2960 field_21707 = class_2960.method_60655("minecraft", "textures/atlas/banner_patterns.png");
    public static final class_4730 field_49769 = new class_4730(field_21707, class_2960.method_60655("minecraft", "entity/banner/base"));

    public static class_4730 method_33081(class_6880<class_2582> pattern) {
        return new class_4730(field_21707, class_2960.method_60655("minecraft", "entity/banner/" + pattern.comp_349().method_10945()));
    }
}
