/*
 * Takes over shift-click moves in the mount inventory menu when its last slot is a BannerSlot, and
 * leaves all other cases to the original method. Shift-clicking the banner slot moves its stack
 * into the slots after the mount's own. Shift-clicking any other slot sends its stack into the
 * banner slot if that slot is empty and accepts it. Every handled case sets a return value, which
 * cancels the original method.
 */
package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.gui.BannerSlot;

import net.minecraft.class_12343;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_12343.class)
public abstract class AbstractMountInventoryMenuMixin extends class_1703 {
    @Shadow @Final
    protected class_1263 field_64485;

    protected AbstractMountInventoryMenuMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
    private void onQuickMoveStack(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
        // The banner slot is identified only by position: it has to be the last slot in the list.
        int bannerSlotIndex = this.field_7761.size() - 1;

        if (this.field_7761.get(bannerSlotIndex) instanceof BannerSlot) {
            class_1735 slot = this.field_7761.get(index);

            // A missing or empty slot falls through to the original quick-move logic.
            if (slot != null && slot.method_7681()) {
                class_1799 itemStack = slot.method_7677();
                // This copy is taken before method_7616 runs on itemStack, and it is what gets
                // returned when the move succeeds.
                class_1799 original = itemStack.method_7972();

                if (index == bannerSlotIndex) {
                    int mountSlots = field_64485.method_5439();

                    // The target range skips the first two slots and the mount's own slots, and
                    // stops before the banner slot. It is searched from the end. With 15 mount
                    // slots, the range is indices 17 up to, but not including, bannerSlotIndex.
                    if (!this.method_7616(itemStack, 2 + mountSlots, bannerSlotIndex, true)) {
                        // An empty stack is returned when the stack could not be placed, which
                        // signals that nothing moved.
                        cir.setReturnValue(class_1799.field_8037);
                        return;
                    } else {
                        slot.method_7668();
                    }

                    cir.setReturnValue(original);
                } else if (this.method_7611(bannerSlotIndex).method_7680(itemStack) && !this.method_7611(bannerSlotIndex).method_7681()) {
                    class_1799 moved = itemStack.method_7972();

                    // The range from bannerSlotIndex to bannerSlotIndex + 1 covers only the banner
                    // slot itself.
                    if (!this.method_7616(itemStack, bannerSlotIndex, bannerSlotIndex + 1, false)) {
                        cir.setReturnValue(class_1799.field_8037);
                        return;
                    } else {
                        slot.method_7668();
                    }

                    cir.setReturnValue(moved);
                }
            }
        }
    }
}
