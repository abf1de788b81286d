/*
 * Adds a banner slot to each horse menu after its constructor has built the standard slots, so the
 * new slot's index comes after theirs. The slot sits at 8, 54 and writes straight to the horse.
 */
package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.gui.BannerSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1496;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1724;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1724.class)
public abstract class HorseScreenHandlerMixin extends class_1703 {
    protected HorseScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void addBannerSlot(int syncId, class_1661 playerInventory, class_1263 inventory, class_1496 horse, CallbackInfo ci) {
        // The cast depends on AbstractHorseMixin making every class_1496 Bannerable.
        method_7621(new BannerSlot((Bannerable) horse, 8, 54));
    }
}
