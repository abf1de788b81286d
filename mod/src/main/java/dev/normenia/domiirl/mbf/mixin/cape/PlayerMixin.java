/*
 * Makes every player Bannerable through its chest equipment slot, so the banner cape follows
 * whatever chest item is worn. Setting the banner item replaces that worn item, and the cape
 * option is the switch.
 */
package dev.normenia.domiirl.mbf.mixin.cape;

import dev.normenia.domiirl.mbf.accessor.Bannerable;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;

/**
 * A player's banner is the chest armour it wears.
 */
@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 implements Bannerable {
    @Override
    public class_1799 mbf$getBannerItem() {
        return method_6118(class_1304.field_6174);
    }

    @Override
    public void mbf$setBannerItem(class_1799 stack) {
        method_5673(class_1304.field_6174, stack);
    }

    @Override
    public boolean mbf$isEnabled() {
        return MBFOptions.BANNER_CAPES.getBooleanValue();
    }
}
