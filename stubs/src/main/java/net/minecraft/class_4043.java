// Stand-in for Minecraft's FoxHeldItemFeatureRenderer.
package net.minecraft;

public class class_4043 extends class_3887<class_10027, class_4041> {
    public class_4043(class_3883<class_10027, class_4041> context) {
        super(context);
    }

    @Override
    public void method_18335(class_4587 matrices, class_11659 queue, int light, class_10027 state, float limbAngle, float limbDistance) {
        matrices.method_22903();
        // Only a fixed offset is applied here, whereas the game also follows head turns and
        // sleeping or baby poses.
        matrices.method_22904(0.0, 0.4, -0.4);
        state.field_55321.method_65604(matrices, queue, light, class_4608.field_21444, 0);
        matrices.method_22909();
    }
}
