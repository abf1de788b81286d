/*
 * Turns an entity's decorated banner item into an ordered list of cape render passes.
 * hasBannerCape requires a Bannerable entity whose option is on and whose stored item passes
 * BannerItems.isDecorated. capePasses then lists the cloth, the base tinted with the base colour,
 * and one pass per pattern layer, in the same order renderBanner uses. Each Pass can build its
 * render type from its sprite id and wrap a vertex consumer. This lets a caller draw the layers
 * with its own cape geometry.
 */
package dev.normenia.domiirl.mbf.api;

import dev.normenia.domiirl.mbf.BannerSprites;
import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.legacy.BannerPatternLayers;
import dev.normenia.domiirl.mbf.utils.BannerItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4730;

@Environment(EnvType.CLIENT)
public final class BannerCapeApi {
    private BannerCapeApi() {
    }

    public static boolean hasBannerCape(class_1309 entity) {
        // The cast in capePasses depends on this check having passed first.
        return entity instanceof Bannerable bannerable && bannerable.mbf$isEnabled() && BannerItems.isDecorated(bannerable.mbf$getBannerItem());
    }

    public static List<Pass> capePasses(class_1309 entity) {
        // An entity without a banner cape gets an empty list, not null, so callers can loop
        // without checking.
        List<Pass> passes = new ArrayList<>();
        if (hasBannerCape(entity)) {
            class_1799 stack = ((Bannerable) entity).mbf$getBannerItem();
            // The cloth pass uses colour -1, matching the cloth draws in renderBanner.
            passes.add(new Pass(BannerSprites.cloth(), -1));
            passes.add(new Pass(BannerSprites.patternBase(), BannerItems.baseColor(stack).method_7787()));
            for (BannerPatternLayers.Layer layer : BannerItems.patterns(stack).layers()) {
                passes.add(new Pass(BannerSprites.pattern(layer.pattern()), layer.color().method_7787()));
            }
        }
        return passes;
    }

    /**
     * A sprite id with the packed colour its layer is tinted with.
     */
    public record Pass(class_4730 spriteId, int color) {
        public class_1921 renderType() {
            return new class_1921(spriteId.method_24144());
        }

        /**
         * Maps the cape's texture coordinates onto this pass's sprite and tints each vertex with its colour.
         */
        public class_4588 wrap(class_4588 consumer) {
            class_1058 sprite = BannerSprites.sprite(spriteId);
            // The incoming vertex colour is dropped and the pass colour is used instead. u and v
            // are interpolated into this sprite's own region, so u 0 maps to the sprite's first
            // texel edge rather than the atlas edge.
            return (x, y, z, vertexColor, u, v, overlay, light, normalX, normalY, normalZ) -> consumer.method_23919(x, y, z, color,
                    sprite.method_4580(u), sprite.method_4570(v), overlay, light, normalX, normalY, normalZ);
        }
    }
}
