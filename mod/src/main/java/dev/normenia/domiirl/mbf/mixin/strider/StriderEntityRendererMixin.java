/*
 * Client-only mixin into class_4999: after each constructor of that renderer finishes, it passes a
 * new StriderBannerFeatureRenderer built around the renderer itself to the inherited method_4046.
 */
package dev.normenia.domiirl.mbf.mixin.strider;

import dev.normenia.domiirl.mbf.layer.StriderBannerFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4985;
import net.minecraft.class_4997;
import net.minecraft.class_4999;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4999.class)
public abstract class StriderEntityRendererMixin extends class_927<class_4985, class_4997<class_4985>> {
	/**
	 * Present only so the class can extend class_927 and compile; the injected init below is what
	 * runs in the target.
	 */
	public StriderEntityRendererMixin(class_5617.class_5618 context, class_4997<class_4985> entityModel, float shadowRadius) {
		super(context, entityModel, shadowRadius);
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void init(class_5617.class_5618 context, CallbackInfo ci) {
		method_4046(new StriderBannerFeatureRenderer(this));
	}
}
