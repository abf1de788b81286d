/*
 * Gives every horse-type entity a banner stack field, empty at first, with the horse option as its
 * switch. The horse menu's banner slot reads and writes this field directly.
 */
package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.minecraft.class_1799;
import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1496.class)
public abstract class AbstractHorseMixin implements Bannerable {
    @Unique
    private class_1799 mbf$bannerItem = class_1799.field_8037;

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
        return MBFOptions.HORSE_BANNERS.getBooleanValue();
    }
}
