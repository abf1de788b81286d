package dev.normenia.domiirl.mbf.utils;

import dev.normenia.domiirl.mbf.registry.ModDataComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.jetbrains.annotations.Nullable;

public final class BannerItems {
    public static final int VANILLA_MAX_LAYERS = 6;

    private BannerItems() {
    }

    /**
     * Banner items carry their color in the item type itself; any other stack falls back to the
     * stored decoration color, then to WHITE when none is set.
     */
    public static DyeColor baseColor(ItemStack stack) {
        if (stack.getItem() instanceof BannerItem banner) {
            return banner.getColor();
        }

        DyeColor color = decorationColor(stack);
        return color != null ? color : DyeColor.WHITE;
    }

    public static @Nullable DyeColor decorationColor(ItemStack stack) {
        return stack.get(ModDataComponents.BANNER_BASE_COLOR);
    }

    public static BannerPatternLayers patterns(ItemStack stack) {
        return stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
    }

    public static boolean hasPatterns(ItemStack stack) {
        return stack.has(DataComponents.BANNER_PATTERNS);
    }

    /**
     * Needs both components: a stored color alone or patterns alone does not count as decorated.
     */
    public static boolean isDecorated(ItemStack stack) {
        return decorationColor(stack) != null && hasPatterns(stack);
    }

    /**
     * Writes both components together so the stack then passes isDecorated.
     */
    public static void decorate(ItemStack stack, DyeColor color, BannerPatternLayers patterns) {
        stack.set(ModDataComponents.BANNER_BASE_COLOR, color);
        stack.set(DataComponents.BANNER_PATTERNS, patterns);
    }

    public static boolean hasMaxLayers(ItemStack stack) {
        return stack.has(ModDataComponents.MAX_BANNER_LAYERS);
    }

    /**
     * The fallback applies only when the component is absent; a stored value is returned as is,
     * even zero.
     */
    public static int maxLayers(ItemStack stack, int fallback) {
        return stack.getOrDefault(ModDataComponents.MAX_BANNER_LAYERS, fallback);
    }

    public static void setMaxLayers(ItemStack stack, int maxLayers) {
        stack.set(ModDataComponents.MAX_BANNER_LAYERS, maxLayers);
    }
}
