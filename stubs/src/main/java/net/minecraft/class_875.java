// Stand-in for Minecraft's AbstractHorseEntityRenderer.
package net.minecraft;

public class class_875<T extends class_1496, M extends class_549<T>> extends class_927<T, M> {
    private final float field_4641;

    public class_875(class_5617.class_5618 context, M model, float scale) {
        super(context, model, 0.75F);
        this.field_4641 = scale;
    }
}
