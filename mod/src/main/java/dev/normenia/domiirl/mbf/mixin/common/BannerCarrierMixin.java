/*
 * Gives both target classes a stored banner stack and an interaction hook. Using a banner on one
 * of them when it holds none stores one item and reports the use as handled. Any other use falls
 * through to the target's own handling. Which option acts as the switch depends on the runtime
 * class.
 */
package dev.normenia.domiirl.mbf.mixin.common;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.minecraft.class_10255;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_4985;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Boats, rafts and striders carry one banner, placed by using a banner on them.
 */
@Mixin({class_10255.class, class_4985.class})
public abstract class BannerCarrierMixin implements Bannerable {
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
        // Casting through Object lets the mixin test its real target type. class_10255 instances
        // read the boat option and all others read the strider option.
        return ((Object) this instanceof class_10255 ? MBFOptions.BOAT_BANNERS : MBFOptions.STRIDER_BANNERS).getBooleanValue();
    }

    // Runs before the target's own interaction and cancels it with field_5812 only when a banner
    // was placed. A refused placement leaves normal use untouched.
    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void placeBanner(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (Bannerable.placeFromHand(this, player, hand)) {
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
