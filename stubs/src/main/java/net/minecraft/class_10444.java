// Stand-in for Minecraft's ItemRenderState.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    public class_2960 model;
    public boolean oversizedInGui;

    public void method_72172(boolean oversizedInGui) {
        this.oversizedInGui = oversizedInGui;
    }

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        // This stub records a single submit and never uses the overlay or outline color.
        queue.submits.add(new class_11659.Submit(model, null, -1, new Matrix4f(matrices.method_23760()), light));
    }
}
