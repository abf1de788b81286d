// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_2960> field_54199 = new class_9331<>(class_7923.field_41178::method_10221);
}
