/*
 * Rotates a pose stack about the given axis by an angle in degrees, by building the axis rotation
 * and applying it to the current pose.
 */
package dev.normenia.domiirl.mbf;

import net.minecraft.class_4587;
import net.minecraft.class_7833;

public final class Poses {
    private Poses() {
    }

    public static void rotateDegrees(class_4587 poseStack, class_7833 axis, float degrees) {
        poseStack.method_22907(axis.method_46349(degrees));
    }
}
