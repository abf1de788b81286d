/*
 * Adds a banner stack and a chest flag to boat render states, both starting at their empty values.
 * This lets banner and chest data be stored on the state and read when it is drawn. Its switch
 * follows the boat option, the same as the boat entities.
 */
package dev.normenia.domiirl.mbf.mixin.boat;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.accessor.BoatChestRenderState;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10004;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10004.class)
public abstract class BoatRenderStateMixin implements Bannerable, BoatChestRenderState {
    @Unique
    private class_1799 mbf$bannerItem = class_1799.field_8037;
    @Unique
    private boolean mbf$hasChest;

    @Override
    public class_1799 mbf$getBannerItem() {
        return mbf$bannerItem;
    }

    @Override
    public void mbf$setBannerItem(class_1799 stack) {
        mbf$bannerItem = stack;
    }

    @Override
    public boolean mbf$isEnabled() {
        // Reads the option on every call, so toggling it affects the next render without any
        // reload.
        return MBFOptions.BOAT_BANNERS.getBooleanValue();
    }

    @Override
    public void mbf$setHasChest(boolean hasChest) {
        mbf$hasChest = hasChest;
    }

    @Override
    public boolean mbf$hasChest() {
        return mbf$hasChest;
    }
}
