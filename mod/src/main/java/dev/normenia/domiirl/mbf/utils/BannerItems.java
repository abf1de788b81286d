/*
 * Reads and writes banner decoration data kept in a stack's tag: a stored base color, a patterns
 * list nested under a block-entity compound, and an optional layer limit. Reads go through has(),
 * which first checks that a tag exists, so getters return defaults instead of failing; decorate
 * writes color and patterns together.
 */
package dev.normenia.domiirl.mbf.utils;

import dev.normenia.domiirl.mbf.legacy.BannerPatternLayers;

import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public final class BannerItems {
    public static final int VANILLA_MAX_LAYERS = 6;
    private static final String BLOCK_ENTITY_KEY = "BlockEntityTag";
    private static final String PATTERNS_KEY = "Patterns";
    private static final String BASE_COLOR_KEY = "mbf:base_color";
    private static final String MAX_LAYERS_KEY = "mbf:max_layers";

    private BannerItems() {
    }

    /**
     * A banner item's own color wins over any stored color; other stacks fall back to the stored
     * color, then to a fixed default.
     */
    public static class_1767 baseColor(class_1799 stack) {
        if (stack.method_7909() instanceof class_1746 banner) {
            return banner.method_7706();
        }

        class_1767 color = decorationColor(stack);
        return color != null ? color : class_1767.field_7952;
    }

    public static @Nullable class_1767 decorationColor(class_1799 stack) {
        // The color is stored as an int from method_7789 in decorate and turned back into a color
        // here.
        return has(stack, BASE_COLOR_KEY) ? class_1767.method_7791(stack.method_7969().method_10550(BASE_COLOR_KEY)) : null;
    }

    public static BannerPatternLayers patterns(class_1799 stack) {
        // A stack without patterns yields the shared EMPTY layers, never null.
        return hasPatterns(stack) ? BannerPatternLayers.fromTag(stack.method_7969().method_10562(BLOCK_ENTITY_KEY).method_10554(PATTERNS_KEY, 10)) : BannerPatternLayers.EMPTY;
    }

    public static boolean hasPatterns(class_1799 stack) {
        // has() covers a missing tag, so the nested lookup only runs once the block-entity entry
        // exists.
        return has(stack, BLOCK_ENTITY_KEY) && stack.method_7969().method_10562(BLOCK_ENTITY_KEY).method_10545(PATTERNS_KEY);
    }

    private static boolean has(class_1799 stack, String key) {
        return stack.method_7969() != null && stack.method_7969().method_10545(key);
    }

    /**
     * Needs both entries: a stored color alone or patterns alone does not count as decorated.
     */
    public static boolean isDecorated(class_1799 stack) {
        return decorationColor(stack) != null && hasPatterns(stack);
    }

    /**
     * Writes both entries together so the stack then passes isDecorated.
     */
    public static void decorate(class_1799 stack, class_1767 color, BannerPatternLayers patterns) {
        class_2487 blockEntity = stack.method_7948().method_10562(BLOCK_ENTITY_KEY);
        blockEntity.method_10566(PATTERNS_KEY, patterns.toTag());
        // The edited compound is put back so the patterns end up stored under the block-entity
        // key.
        stack.method_7948().method_10566(BLOCK_ENTITY_KEY, blockEntity);
        stack.method_7948().method_10569(BASE_COLOR_KEY, color.method_7789());
    }

    public static boolean hasMaxLayers(class_1799 stack) {
        return has(stack, MAX_LAYERS_KEY);
    }

    /**
     * The fallback applies only when the entry is absent; a stored value is returned as is,
     * even zero.
     */
    public static int maxLayers(class_1799 stack, int fallback) {
        return hasMaxLayers(stack) ? stack.method_7969().method_10550(MAX_LAYERS_KEY) : fallback;
    }

    public static void setMaxLayers(class_1799 stack, int maxLayers) {
        // No range check: zero or negative values are stored and later returned by maxLayers as
        // is.
        stack.method_7948().method_10569(MAX_LAYERS_KEY, maxLayers);
    }
}
