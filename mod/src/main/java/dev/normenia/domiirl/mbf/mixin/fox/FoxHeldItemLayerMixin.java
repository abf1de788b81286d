/*
 * When FOX_CORRECTION is on, turns the fox's held item 180 degrees around class_7833.field_40718
 * just before the item render state's method_65604 submits it. The option is read on every call,
 * so toggling it takes effect on the next render without reloading anything.
 */
package dev.normenia.domiirl.mbf.mixin.fox;

import dev.normenia.domiirl.mbf.Poses;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10027;
import net.minecraft.class_11659;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4041;
import net.minecraft.class_4043;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4043.class)
public abstract class FoxHeldItemLayerMixin extends class_3887<class_10027, class_4041> {
    public FoxHeldItemLayerMixin(class_3883<class_10027, class_4041> renderLayerParent) {
        super(renderLayerParent);
    }

    /**
     * Shift BEFORE runs this after the layer has set up its own transforms but ahead of the submit
     * call. The rotation therefore composes with those transforms and applies to the item alone.
     */
    @Inject(
            method = "method_18335(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10027;FF)V",
            at = @At(value = "INVOKE",
                    shift = At.Shift.BEFORE,
                    target = "Lnet/minecraft/class_10444;method_65604(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;III)V")
    )
    private void renderItem(class_4587 poseStack, class_11659 submitNodeCollector, int light, class_10027 foxRenderState, float limbSwing, float limbSwingAmount, CallbackInfo ci) {
        // With the option off, the pose stack is left unchanged and the target method renders the
        // item as it normally would.
        if (MBFOptions.FOX_CORRECTION.getBooleanValue()) {
            Poses.rotateDegrees(poseStack, class_7833.field_40718, 180.0f);
        }
    }
}
