/*
 * Draws the banner a horse-type entity carries. It scales the pose by the factor given at
 * construction and picks one of two positions with the donkey flag: height 0.9 and depth 0.55, or
 * height 1.1 and depth 0.35.
 */
package dev.normenia.domiirl.mbf.layer;

import dev.normenia.domiirl.mbf.RendererUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1496;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_549;

@Environment(EnvType.CLIENT)
public class HorseBannerFeatureRenderer<T extends class_1496, M extends class_549<T>> extends class_3887<T, M> {
    private final boolean donkey;
    private final float scale;

    public HorseBannerFeatureRenderer(class_3883<T, M> context, boolean donkey, float scale) {
        super(context);
        this.donkey = donkey;
        this.scale = scale;
    }

    @Override
    public void method_18335(class_4587 poseStack, class_11659 submitNodeCollector, int light, T horse, float limbAngle, float limbDistance) {
        poseStack.method_22903();
        // The scale also applies to the offsets. Height 1.1 at scale 1.1 ends 1.21 up, and the
        // donkey's 0.9 at scale 0.87 ends 0.783 up. The push and pop keep this scale out of later
        // layers.
        poseStack.method_22905(scale, scale, scale);
        RendererUtils.renderCarriedBanner(poseStack, submitNodeCollector, light, horse, donkey ? 0.9 : 1.1, donkey ? 0.55 : 0.35);
        poseStack.method_22909();
    }
}
