/*
 * Loads the config first, then runs the item and recipe serializer setup, and finally adds the
 * banner thread item to an item group.
 */
package dev.normenia.domiirl.mbf.fabric;

import dev.normenia.domiirl.mbf.config.MBFConfigManager;
import dev.normenia.domiirl.mbf.registry.ModItems;
import dev.normenia.domiirl.mbf.registry.ModRecipeSerializers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_7706;

public class MoreBannerFeaturesFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        MBFConfigManager.load();

        ModItems.init();
        ModRecipeSerializers.init();

        // This only registers a listener, so the entry is added when that group's entries are
        // built, not during this call.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(output ->
                output.method_45417(new class_1799(ModItems.BANNER_THREAD), class_1761.class_7705.field_40191));
    }
}
