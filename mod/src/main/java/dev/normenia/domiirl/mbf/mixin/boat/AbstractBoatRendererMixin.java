/*
 * Adds a banner to boat rendering in two steps that share data only through the render state. When
 * the state is extracted, the boat's banner item and whether the boat is a class_10256 are copied
 * onto it. After the renderer's own method_64521 call during submission, the banner is drawn from
 * those stored values. The submit step therefore relies on the extract step having already run for
 * the same state.
 */
package dev.normenia.domiirl.mbf.mixin.boat;

import dev.normenia.domiirl.mbf.Poses;
import dev.normenia.domiirl.mbf.RendererUtils;
import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.accessor.BoatChestRenderState;
import dev.normenia.domiirl.mbf.errors.ErrorSystemManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10004;
import net.minecraft.class_10255;
import net.minecraft.class_10256;
import net.minecraft.class_10262;
import net.minecraft.class_10263;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_10262.class)
public abstract class AbstractBoatRendererMixin extends class_897<class_10255, class_10004> {
    /**
     * Offsets along the banner's local axis, picked per hull. A non-raft boat uses -1.44, a raft
     * uses -1.3, and a raft with a chest uses -0.65, which moves the banner clear of the chest.
     */
    @Unique
    private static final double BOAT_BANNER_Z = -1.44;
    @Unique
    private static final double RAFT_BANNER_Z = -1.3;
    @Unique
    private static final double CHEST_RAFT_BANNER_Z = -0.65;

    protected AbstractBoatRendererMixin(class_5617.class_5618 context) {
        super(context);
    }

    @Inject(method = "method_64518(Lnet/minecraft/class_10255;Lnet/minecraft/class_10004;F)V", at = @At("TAIL"))
    private void onExtractRenderState(class_10255 boat, class_10004 state, float partialTick, CallbackInfo ci) {
        // The banner item is copied only when both the state and the boat implement Bannerable.
        // Otherwise the state's banner item is left untouched.
        if (state instanceof Bannerable bannerRenderState && boat instanceof Bannerable bannerable) {
            bannerRenderState.mbf$setBannerItem(bannerable.mbf$getBannerItem());
        }
        ((BoatChestRenderState) state).mbf$setHasChest(boat instanceof class_10256);
    }

    @Inject(
            method = "method_64519(Lnet/minecraft/class_10004;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_10262;method_64521(Lnet/minecraft/class_10004;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            shift = At.Shift.AFTER)
    )
    private void onSubmitTypeAdditions(class_10004 state, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 cameraRenderState, CallbackInfo ci) {
        // This call is paired with method_22909 at the end, so the rotations and translation
        // applied in between affect only the banner.
        poseStack.method_22903();

        try {
            // Nothing is drawn if the state is not Bannerable, the feature is disabled, the stack
            // is empty, or the item is not a class_1746.
            if (state instanceof Bannerable bannerable && bannerable.mbf$isEnabled()) {
                class_1799 itemStack = bannerable.mbf$getBannerItem();

                if (!itemStack.method_7960() && itemStack.method_7909() instanceof class_1746) {
                    // The rotations come before the translation, so the offsets below are measured
                    // in the rotated frame.
                    Poses.rotateDegrees(poseStack, class_7833.field_40714, 180.0f);
                    Poses.rotateDegrees(poseStack, class_7833.field_40716, 90.0f);
                    boolean raft = (Object) this instanceof class_10263;
                    boolean chest = ((BoatChestRenderState) state).mbf$hasChest();
                    // For a raft without a chest, this translates by (-0.5, 0, -1.3). A non-raft
                    // gets -1.44 whatever its chest flag is.
                    poseStack.method_22904(-0.5, 0.0, !raft ? BOAT_BANNER_Z : chest ? CHEST_RAFT_BANNER_Z : RAFT_BANNER_Z);
                    RendererUtils.renderBanner(poseStack, submitNodeCollector, state.field_61820, class_4608.field_21444, 0.0F, RendererUtils.STANDING_BANNER, RendererUtils.STANDING_FLAG_BANNER, RendererUtils.createBannerSwing(state), itemStack);
                }
            }
        } catch (Exception exception) {
            // Failures are reported and printed rather than thrown, so a broken banner does not
            // abort the boat's rendering, and the pop below still runs.
            ErrorSystemManager.reportException();
            exception.printStackTrace();
        }

        poseStack.method_22909();
    }
}
