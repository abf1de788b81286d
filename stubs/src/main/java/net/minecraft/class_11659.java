// Stand-in for Minecraft's OrderedRenderCommandQueue: records each draw instead.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public final List<Submit> submits = new ArrayList<>();

    public void method_73490(class_630 part, class_4587 matrices, int light, int overlay, class_1058 sprite, int color) {
        // The overlay argument is dropped from the recorded submit.
        submits.add(new Submit(part, sprite == null ? null : sprite.id(), color, new Matrix4f(matrices.method_23760()), light));
    }

    public record Submit(Object what, class_4730 sprite, int color, Matrix4f pose, int light) {
    }
}
