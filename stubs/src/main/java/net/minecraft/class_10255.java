// Stand-in for Minecraft's AbstractBoatEntity.
package net.minecraft;

public class class_10255 extends class_1297 {
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
