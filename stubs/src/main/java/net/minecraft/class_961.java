// Stand-in for Minecraft's DonkeyEntityRenderer.
package net.minecraft;

public class class_961<T extends class_1496> extends class_875<T, class_549<T>> {
    public class_961(class_5617.class_5618 context, float scale) {
        super(context, new class_549<>(), scale);
    }
}
