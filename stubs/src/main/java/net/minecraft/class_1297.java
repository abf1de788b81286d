// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public int field_6012;

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
