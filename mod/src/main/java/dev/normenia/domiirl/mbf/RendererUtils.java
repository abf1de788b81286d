/*
 * Builds model parts and sends banner draws to a submit collector. renderCarriedBanner checks that
 * the carrier is Bannerable, that its option is on and that it holds a banner item. It then
 * offsets the pose and calls renderBanner with the fixed pole and flag parts. renderBanner draws
 * the pole with the cloth sprite, then tilts the pose by the swing. After that it draws the flag
 * once per layer in this order: cloth, base colour, then each pattern. part and cuboid build the
 * shapes used here and by the cape layer.
 */
package dev.normenia.domiirl.mbf;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.legacy.BannerPatternLayers;
import dev.normenia.domiirl.mbf.utils.BannerItems;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1058;
import net.minecraft.class_11659;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_630;
import net.minecraft.class_7833;

/**
 * Draws a standing banner: the pole and bar, then the flag as cloth, base colour and pattern layers.
 */
@Environment(EnvType.CLIENT)
public final class RendererUtils {
    /**
     * The pole is 2×42×2 at texture 44,0, spanning y -30 to 12, and the bar is 20×2×2 at texture
     * 0,42, spanning y -32 to -30. So the bar sits directly on the pole's top edge and reaches 10
     * to either side.
     */
    public static final class_630 STANDING_BANNER = part(cuboid(44, 0, -1, -30, -1, 2, 42, 2), cuboid(0, 42, -10, -32, -1, 20, 2, 2));
    /**
     * The flag is 20×40×1, starting at x -10 so it is centred on the pole, and hangs from y 0 down
     * to 40.
     */
    public static final class_630 STANDING_FLAG_BANNER = part(cuboid(0, 0, -10, 0, -2, 20, 40, 1));

    private RendererUtils() {
    }

    public static class_630 part(class_630.class_628... cuboids) {
        return new class_630(List.of(cuboids), Map.of());
    }

    public static class_630.class_628 cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return new class_630.class_628(u, v, x, y, z, sizeX, sizeY, sizeZ, 0, 0, 0, false, 64, 64, EnumSet.allOf(class_2350.class));
    }

    /**
     * The flag's swing angle in radians, one slow sway every 100 ticks of the state's age.
     */
    public static float createBannerSwing(class_10017 state) {
        // At age 0 the cosine is 1, so the angle is (-0.0125 + 0.01)·π = -0.0025π. At age 50 the
        // cosine is -1, so the angle is -0.0225π. The flag therefore always leans one way and only
        // varies in how far.
        return (-0.0125F + 0.01F * (float) Math.cos(2.0 * Math.PI * (state.field_53328 % 100.0F) / 100.0F)) * (float) Math.PI;
    }

    public static void renderBanner(class_4587 poseStack, class_11659 submitNodeCollector, int light, int overlay, float yaw,
                                    class_630 banner, class_630 flag, float swing, class_1799 stack) {
        // Every transform below stays on a pushed pose. The finally pops it even if a draw throws,
        // so the caller's pose is never left changed.
        poseStack.method_22903();
        try {
            // Moves to the middle of the unit cell before turning, so the yaw spins the banner
            // about its centre rather than a corner.
            poseStack.method_22904(0.5, 0.0, 0.5);
            Poses.rotateDegrees(poseStack, class_7833.field_40716, -yaw);
            // Shrinks the model to two thirds and negates y and z, flipping the part coordinates
            // before any part is drawn.
            poseStack.method_22905(2.0F / 3.0F, -2.0F / 3.0F, -2.0F / 3.0F);
            class_1058 cloth = BannerSprites.sprite(BannerSprites.cloth());
            // The pole and bar use the plain cloth sprite with colour -1, the same value later
            // used for the flag's cloth pass.
            submitNodeCollector.method_73490(banner, poseStack, light, overlay, cloth, -1);
            // The swing rotation is applied after the pole is submitted, so only the flag draws
            // that follow are tilted.
            poseStack.method_22907(class_7833.field_40714.method_46350(swing));
            submitNodeCollector.method_73490(flag, poseStack, light, overlay, cloth, -1);
            // The same flag part is drawn again on the same pose with the base sprite, tinted by
            // the stack's base dye colour.
            submitNodeCollector.method_73490(flag, poseStack, light, overlay, BannerSprites.sprite(BannerSprites.patternBase()),
                    BannerItems.baseColor(stack).method_7787());
            // Pattern layers follow in list order, each with its own dye, so later layers cover
            // earlier ones. A banner without patterns stops after three draws: pole, flag cloth
            // and base.
            for (BannerPatternLayers.Layer layer : BannerItems.patterns(stack).layers()) {
                submitNodeCollector.method_73490(flag, poseStack, light, overlay, BannerSprites.sprite(BannerSprites.pattern(layer.pattern())),
                        layer.color().method_7787());
            }
        } finally {
            poseStack.method_22909();
        }
    }

    public static void renderCarriedBanner(class_4587 poseStack, class_11659 submitNodeCollector, int light, Object carrier, double y, double z) {
        // Draws nothing unless the carrier is Bannerable, its option is on and its stored stack
        // holds a banner item. An empty stack fails the item check.
        if (carrier instanceof Bannerable bannerable && bannerable.mbf$isEnabled() && bannerable.mbf$getBannerItem().method_7909() instanceof class_1746) {
            poseStack.method_22903();
            // The -0.5 on x cancels renderBanner's +0.5, so the banner is centred on x. It is then
            // raised by y and pushed by z. For example, a strider's 1.6 and 0 place the banner at
            // 0, 1.6, 0.5 relative to the incoming pose.
            poseStack.method_22904(-0.5, y, z);
            // Carried banners are drawn with yaw 0 and swing 0, so they neither turn nor sway, and
            // use overlay field_21444.
            renderBanner(poseStack, submitNodeCollector, light, class_4608.field_21444, 0.0F, STANDING_BANNER, STANDING_FLAG_BANNER, 0.0F,
                    bannerable.mbf$getBannerItem());
            poseStack.method_22909();
        }
    }
}
