/*
 * Replaces the model for banners and decorated items in the class_811.field_4316 display context
 * with the banner model for the item's base color. A lazily built, shared map from dye color to
 * model id is filled by scanning every registered item for class_1746 instances and reading the
 * field_54199 component of each one's default stack. The head injection looks up that id, applies
 * its properties to the render state, lets that model fill the state, and then cancels the normal
 * path. When no model is found, the normal path runs unchanged.
 */
package dev.normenia.domiirl.mbf.mixin.common;

import dev.normenia.domiirl.mbf.utils.BannerItems;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10434;
import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11566;
import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_10442.class)
public abstract class ItemModelResolverMixin {
    @Shadow @Final
    private Function<class_2960, class_10434.class_10543> field_55553;

    @Shadow @Final
    private Function<class_2960, class_10439> field_55334;

    /**
     * Built once and shared by all instances. It is volatile so a reader sees either null or a map
     * that is already fully filled.
     */
    @Unique
    private static volatile Map<class_1767, class_2960> bannerModelByColor;

    @Unique
    private class_10434.class_10543 getItemProperties(class_2960 modelId) {
        return field_55553.apply(modelId);
    }

    @Unique
    private class_10439 getItemModel(class_2960 modelId) {
        return field_55334.apply(modelId);
    }

    @Unique
    private static class_2960 mbf$bannerModel(class_1767 color) {
        // The field is read once into a local and published only after the loop completes, so no
        // caller ever sees a half-filled map. If two threads race, both build a map and the last
        // assignment wins.
        Map<class_1767, class_2960> byColor = bannerModelByColor;

        if (byColor == null) {
            byColor = new EnumMap<>(class_1767.class);

            for (class_1792 item : class_7923.field_41178) {
                if (item instanceof class_1746 bannerItem) {
                    class_2960 model = bannerItem.method_7854().method_58694(class_9334.field_54199);

                    if (model != null) {
                        // Banners without the component are skipped. If two banners share a color,
                        // the later one in registry order replaces the earlier entry.
                        byColor.put(bannerItem.method_7706(), model);
                    }
                }
            }

            bannerModelByColor = byColor;
        }

        // Returns null for a color that had no banner model, and the caller then leaves normal
        // resolution in place.
        return byColor.get(color);
    }

    @Inject(method = "method_65596", at = @At("HEAD"), cancellable = true)
    private void appendItemLayers(class_10444 itemStackRenderState, class_1799 itemStack, class_811 itemDisplayContext, class_1937 level, class_11566 itemOwner, int layerIndex, CallbackInfo ci) {
        // Decorated items qualify even when they are not class_1746, and their base color from
        // BannerItems decides which banner model is used.
        if (itemDisplayContext == class_811.field_4316 && (itemStack.method_7909() instanceof class_1746 || BannerItems.isDecorated(itemStack))) {
            class_1767 dyeColor = BannerItems.baseColor(itemStack);
            class_2960 resourceLocation = mbf$bannerModel(dyeColor);

            if (resourceLocation != null) {
                itemStackRenderState.method_72172(getItemProperties(resourceLocation).comp_4405());
                // The level is passed on only when it is a class_638. Any other level, including
                // null, becomes null.
                getItemModel(resourceLocation).method_65584(itemStackRenderState, itemStack, (class_10442) (Object) this, itemDisplayContext, level instanceof class_638 clientLevel ? clientLevel : null, itemOwner, layerIndex);
                // Cancelling skips the original method body, so only the banner model's layer is
                // appended.
                ci.cancel();
            }
        }
    }
}
