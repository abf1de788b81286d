/*
 * Client-only mixin into the horse renderer class. After each constructor, it adds a
 * HorseBannerFeatureRenderer as a feature. That renderer gets this renderer, whether this renderer
 * is a class_961, and the shadowed field_4641. Two protected overrides pass the entity, cast to
 * class_1308, to the superclass's method_4071.
 */
package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.layer.HorseBannerFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_549;
import net.minecraft.class_5617;
import net.minecraft.class_875;
import net.minecraft.class_927;
import net.minecraft.class_961;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_875.class)
public abstract class AbstractHorseRendererMixin<T extends class_1496, M extends class_549<T>> extends class_927<T, M> {
    @Shadow @Final
    private float field_4641;

    public AbstractHorseRendererMixin(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /**
     * TAIL runs after the constructor body, so field_4641, a final field, already holds its value
     * when it is read.
     */
    @Inject(method="<init>", at = @At("TAIL"))
    private void init(class_5617.class_5618 context, class_549<?> model, float shadowRadius, CallbackInfo ci) {
        // The cast to Object lets the instanceof check compile, because the mixin type has no
        // compile-time link to class_961.
        this.method_4046(new HorseBannerFeatureRenderer(this, (Object) this instanceof class_961, this.field_4641));
    }

    /**
     * The cast throws ClassCastException if an entity that isn't a class_1308 gets here.
     */
    protected boolean method_4055(class_1309 entity) { return super.method_4071((class_1308) entity); }

    protected boolean method_3921(class_1297 entity) { return super.method_4071((class_1308) entity); }
}
