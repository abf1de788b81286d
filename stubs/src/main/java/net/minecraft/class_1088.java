// Stand-in for Minecraft's ModelLoader.
package net.minecraft;

public final class class_1088 {
    public static final class_4730 field_20847 = new class_4730(class_4722.field_21707, class_2960.method_60655("minecraft", "entity/banner_base"));
}
