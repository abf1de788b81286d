/*
 * Plugs banner capes into WaveyCapes when that mod is loaded and provides CapePass. register adds
 * a Support entry to SupportManager. Support claims players for whom BannerCapeApi reports a
 * banner cape and hands WaveyCapes a renderer. That renderer turns the API's passes into
 * CapePasses and draws one prebuilt one-pixel strip per cape part.
 */
package dev.normenia.domiirl.mbf.compat;

import dev.normenia.domiirl.mbf.api.BannerCapeApi;
import dev.normenia.domiirl.mbf.layer.BannerCapeFeatureRenderer;
import dev.normenia.domiirl.mbf.platform.Platform;
import dev.tr7zw.transition.mc.entitywrapper.PlayerWrapper;
import dev.tr7zw.waveycapes.render.CapeInfos;
import dev.tr7zw.waveycapes.render.CapePass;
import dev.tr7zw.waveycapes.render.CapeRenderer;
import dev.tr7zw.waveycapes.support.ModSupport;
import dev.tr7zw.waveycapes.support.SupportManager;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public final class WaveyCapesSupport {
    private WaveyCapesSupport() {
    }

    public static void register() {
        // Both checks must pass; otherwise nothing is added to SupportManager.
        if (!Platform.isModLoaded("waveycapes") || !hasCapePasses()) {
            return;
        }

        SupportManager.mods.add(new Support());
    }

    private static boolean hasCapePasses() {
        try {
            // Looking the class up by name lets register return before Support, whose renderer
            // builds CapePass objects, is constructed against a WaveyCapes build lacking that
            // class.
            Class.forName("dev.tr7zw.waveycapes.render.CapePass");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static class_1309 player(PlayerWrapper wrapper) {
        return wrapper.getAvatar();
    }

    @Environment(EnvType.CLIENT)
    private static final class Support implements ModSupport {
        private final BannerCapeRenderer renderer = new BannerCapeRenderer();

        @Override
        public boolean shouldBeUsed(PlayerWrapper capeRenderInfo) {
            class_1309 player = player(capeRenderInfo);
            // A wrapper with no avatar is rejected before the API call, so hasBannerCape never
            // receives null.
            return player != null && BannerCapeApi.hasBannerCape(player);
        }

        @Override
        public CapeRenderer getRenderer() {
            return renderer;
        }

        @Override
        public int priority() {
            return 100;
        }

        @Override
        public boolean blockFeatureRenderer(Object feature) {
            // True only for this mod's banner cape feature renderer; every other feature is left
            // unblocked.
            return feature instanceof BannerCapeFeatureRenderer;
        }
    }

    @Environment(EnvType.CLIENT)
    private static final class BannerCapeRenderer implements CapeRenderer {
        /**
         * Built once when the renderer is created and reused for every player and frame.
         */
        private final class_630[] strips = buildStrips();

        @Override
        public List<CapePass> getCapePasses(PlayerWrapper capeRenderInfo) {
            // Each banner pass keeps its render type and its position in the list, and its wrap
            // method is passed on as a method reference.
            return BannerCapeApi.capePasses(player(capeRenderInfo)).stream()
                    .map(pass -> new CapePass(pass.renderType(), pass::wrap))
                    .toList();
        }

        @Override
        public void render(PlayerWrapper capeRenderInfo, int part, class_630 model, class_4587 poseStack,
                           class_4588 vertexConsumer, int light, int overlay) {
            // part indexes the 16 prebuilt strips, so it must be 0 to 15; the model argument is
            // ignored in favour of that strip.
            strips[part].method_22698(poseStack, vertexConsumer, light, class_4608.field_21444);
        }

        @Override
        public boolean singleSidedTexture() {
            return true;
        }

        @Override
        public int uvSheetWidth() {
            // 34 by 27 must match the texture size given to each strip cube in buildStrips.
            return 34;
        }

        @Override
        public int uvSheetHeight() {
            return 27;
        }

        @Override
        public CapeInfos getCapeInfo(PlayerWrapper capeRenderInfo) {
            return null;
        }
    }

    // One horizontal one-pixel strip of the banner cloth per cape part.
    private static class_630[] buildStrips() {
        Set<class_2350> sides = EnumSet.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11034,
                class_2350.field_11039);
        class_630[] parts = new class_630[16];
        for (int i = 0; i < parts.length; i++) {
            // Strip i spans x -5 to 5, y i to i+1 and z -1 to 0 with UV offset (0, i), no growth
            // and no mirroring; for i=3 it covers y 3 to 4 with UV offset (0, 3). Only the four
            // listed faces are built.
            class_630.class_628 cube = new class_630.class_628(0, i, -5.0F, i, -1.0F,
                    10.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, false,
                    34.0F, 27.0F, sides);
            // Each strip is a model part with a single cube and no children.
            parts[i] = new class_630(List.of(cube), Map.of());
        }
        return parts;
    }
}
