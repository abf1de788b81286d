package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.gui.BannerSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1724;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_491;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_491.class)
public abstract class AbstractMountInventoryScreenMixin extends class_465<class_1724> {
    @Shadow @Final private static class_2960 field_2937;

    public AbstractMountInventoryScreenMixin(class_1724 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Draws on top of the vanilla background, so it runs at TAIL after the normal background
     * drawing.
     */
    @Inject(method="method_2389", at = @At("TAIL"))
    public void drawBackground(class_332 guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        // The extra slot frame is drawn only when the last slot in the handler is a BannerSlot.
        if (this.field_2797.field_7761.get(this.field_2797.field_7761.size()-1) instanceof BannerSlot) {
            // i and j are the top-left corner of the centred panel; for example a width of 400 and
            // a panel of 176 give i = 112.
            int i = (this.field_22789 - this.field_2792) / 2;
            int j = (this.field_22790 - this.field_2779) / 2;
            // Copies an 18 by 18 slot frame from the texture, starting 54 pixels below the panel
            // height, to offset 7, 53 in the panel.
            guiGraphics.method_25302(field_2937, i + 7, j + 53, 18, this.field_2779+54, 18, 18);
        }
    }
}
