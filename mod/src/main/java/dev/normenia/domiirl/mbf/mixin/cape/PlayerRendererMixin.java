/*
 * Appends the banner cape layer to each player renderer after its constructor finishes. The layer
 * is added once per renderer instance, after the layers the constructor set up.
 */
package dev.normenia.domiirl.mbf.mixin.cape;

import dev.normenia.domiirl.mbf.layer.BannerCapeFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_591;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerRendererMixin extends class_927<class_1657, class_591> {
    /**
     * Needed only to extend the target's superclass; as a mixin constructor its body is not merged
     * into the target.
     */
    public PlayerRendererMixin(class_5617.class_5618 context, class_591 model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(class_5617.class_5618 context, CallbackInfo ci) {
        method_4046(new BannerCapeFeatureRenderer<>(this));
    }
}
