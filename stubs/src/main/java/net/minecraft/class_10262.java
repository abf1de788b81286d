// Stand-in for Minecraft's AbstractBoatEntityRenderer.
package net.minecraft;

public class class_10262 extends class_897<class_10255, class_10004> {
    public class_10262(class_5617.class_5618 context) {
        super(context);
    }

    public void method_64518(class_10255 boat, class_10004 state, float tickDelta) {
        state.field_53328 = boat.field_6012 + tickDelta;
        // The light is fixed in this stub, whereas Minecraft takes the boat's light from the
        // world.
        state.field_61820 = 0xF000F0;
    }

    public void method_64519(class_10004 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        matrices.method_22903();
        method_64521(state, matrices, queue, state.field_61820);
        matrices.method_22909();
    }

    protected void method_64521(class_10004 state, class_4587 matrices, class_11659 queue, int light) {
    }
}
