/*
 * Adds a cape made of banner layers to the player model. For each pass from BannerCapeApi, it
 * submits the same box textured with that pass's sprite and tinted with its colour, so the layers
 * stack in pass order. A player without a decorated banner gets no passes and therefore no draws.
 */
package dev.normenia.domiirl.mbf.layer;

import dev.normenia.domiirl.mbf.BannerSprites;
import dev.normenia.domiirl.mbf.RendererUtils;
import dev.normenia.domiirl.mbf.api.BannerCapeApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class BannerCapeFeatureRenderer<M> extends class_3887<class_1657, M> {
    /**
     * The box is 10 wide, 16 tall and 1 deep. It starts at x -5 so it is centred and hangs down
     * from y 0.
     */
    private static final class_630 CAPE = RendererUtils.part(RendererUtils.cuboid(0, 0, -5, 0, -1, 10, 16, 1));

    public BannerCapeFeatureRenderer(class_3883<class_1657, M> context) {
        super(context);
    }

    @Override
    public void method_18335(class_4587 poseStack, class_11659 submitNodeCollector, int light, class_1657 player, float limbAngle, float limbDistance) {
        for (BannerCapeApi.Pass pass : BannerCapeApi.capePasses(player)) {
            // Uses the pose exactly as the parent renderer left it. The overlay is always
            // field_21444, and only the sprite and colour change per pass.
            submitNodeCollector.method_73490(CAPE, poseStack, light, class_4608.field_21444, BannerSprites.sprite(pass.spriteId()), pass.color());
        }
    }
}
