/*
 * After the mount inventory screen draws its background, draws one more slot background whenever
 * the menu's last slot is a BannerSlot. It uses the screen's own method_76628 routine to do the
 * drawing. The last-slot test is the same rule the menu uses to find the banner slot.
 */
package dev.normenia.domiirl.mbf.mixin.horse;

import dev.normenia.domiirl.mbf.gui.BannerSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12343;
import net.minecraft.class_12348;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_12348.class)
public abstract class AbstractMountInventoryScreenMixin extends class_465<class_12343> {
    @Shadow
    protected abstract void method_76628(class_332 guiGraphics, int x, int y);

    public AbstractMountInventoryScreenMixin(class_12343 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "method_2389", at = @At("TAIL"))
    public void drawBackground(class_332 guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        // Checking the last slot keeps the drawing in step with menus that have no banner slot;
        // for those, nothing extra is drawn.
        if (this.field_2797.field_7761.get(this.field_2797.field_7761.size() - 1) instanceof BannerSlot) {
            // Each offset is half the leftover space, which centers the panel. For example, (480 -
            // 176) / 2 gives a left offset of 152.
            int left = (this.field_22789 - this.field_2792) / 2;
            int top = (this.field_22790 - this.field_2779) / 2;
            // The (7, 53) offset is relative to the centered corner, so the slot background moves
            // with the panel when the window is resized.
            this.method_76628(guiGraphics, left + 7, top + 53);
        }
    }
}
