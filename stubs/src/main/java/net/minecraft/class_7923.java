// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_2582> field_41165 = new class_2378<>();
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();
}
