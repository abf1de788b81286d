// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8276 = register("string", new class_1792());
    public static final class_1792 field_27063 = register("amethyst_shard", new class_1792());
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792());
    public static final class_1792 field_8477 = register("diamond", new class_1792());
    public static final class_1792 field_8743 = register("iron_helmet", new class_1738(class_1304.field_6169));
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(class_1304.field_6174));
    public static final class_1792 field_8660 = register("iron_boots", new class_1738(class_1304.field_6166));

    static {
        for (class_1767 color : class_1767.values()) {
            register(color.method_7792() + "_banner", new class_1746(color));
        }
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
