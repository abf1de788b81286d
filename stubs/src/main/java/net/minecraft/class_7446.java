// Stand-in for Minecraft's BannerPatterns.
package net.minecraft;

public final class class_7446 {
    public static final class_2960 field_39151 = class_2960.method_60655("minecraft", "b");

    static {
        for (String id : "b bs ts ls rs cs ms drs dls ss cr sc".split(" ")) {
            class_2378.method_10230(class_7923.field_41165, class_2960.method_60655("minecraft", id), new class_2582(id));
        }
    }
}
