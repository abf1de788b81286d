/*
 * Draws a strider's carried banner 1.6 up with no depth offset and no extra scaling. Whether
 * anything is drawn at all is decided inside renderCarriedBanner.
 */
package dev.normenia.domiirl.mbf.layer;

import dev.normenia.domiirl.mbf.RendererUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4985;
import net.minecraft.class_4997;

@Environment(EnvType.CLIENT)
public class StriderBannerFeatureRenderer extends class_3887<class_4985, class_4997<class_4985>> {
    public StriderBannerFeatureRenderer(class_3883<class_4985, class_4997<class_4985>> context) {
        super(context);
    }

    @Override
    public void method_18335(class_4587 poseStack, class_11659 submitNodeCollector, int light, class_4985 strider, float limbAngle, float limbDistance) {
        RendererUtils.renderCarriedBanner(poseStack, submitNodeCollector, light, strider, 1.6, 0.0);
    }
}
