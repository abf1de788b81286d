// Stand-in for Minecraft's Bootstrap.
package net.minecraft;

public final class class_2966 {
    public static void method_12851() {
        class_7446.field_39151.toString();
        class_1802.field_8276.toString();
    }
}
