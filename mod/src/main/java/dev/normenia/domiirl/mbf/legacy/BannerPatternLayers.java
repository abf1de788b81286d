/*
 * Holds a banner's pattern layers without the base layer, and converts them to and from two forms:
 * an NBT list of compounds with Pattern and Color keys, and the render list of (pattern, color)
 * pairs. fromTag and toTag read and write the same keys. fromRenderList drops the first pair, and
 * toRenderList puts a base pair in front, so a render list passed through both keeps its layers.
 */
package dev.normenia.domiirl.mbf.legacy;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1767;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2582;
import net.minecraft.class_6880;
import net.minecraft.class_7446;
import net.minecraft.class_7923;

public record BannerPatternLayers(List<Layer> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());

    public record Layer(class_6880<class_2582> pattern, class_1767 color) {}

    /**
     * Entries that aren't compounds are skipped, and so are those whose Pattern lookup returns
     * null, so the result can have fewer layers than the tag has entries.
     */
    public static BannerPatternLayers fromTag(class_2499 tag) {
        List<Layer> layers = new ArrayList<>();
        for (class_2520 entry : tag) {
            if (entry instanceof class_2487 layer) {
                class_6880<class_2582> pattern = class_2582.method_10946(layer.method_10558("Pattern"));
                if (pattern != null) {
                    // Color is read as an int and mapped back by method_7791. toTag writes it with
                    // method_7789.
                    layers.add(new Layer(pattern, class_1767.method_7791(layer.method_10550("Color"))));
                }
            }
        }
        return new BannerPatternLayers(layers);
    }

    /**
     * Index 0 is taken to be the base pair, so 3 pairs give 2 layers. An empty list or a single
     * pair gives no layers.
     */
    public static BannerPatternLayers fromRenderList(List<Pair<class_6880<class_2582>, class_1767>> patterns) {
        List<Layer> layers = new ArrayList<>();
        // skip base pattern (BASE, COLOR)
        for (int i = 1; i < patterns.size(); i++) {
            layers.add(new Layer(patterns.get(i).getFirst(), patterns.get(i).getSecond()));
        }
        return new BannerPatternLayers(layers);
    }

    public class_2499 toTag() {
        class_2499 tag = new class_2499();
        for (Layer layer : layers) {
            class_2487 entry = new class_2487();
            // The id comes from the holder's value through method_10945, which is the string
            // fromTag looks up again.
            entry.method_10582("Pattern", layer.pattern().comp_349().method_10945());
            entry.method_10569("Color", layer.color().method_7789());
            tag.add(entry);
        }
        return tag;
    }

    /**
     * The result has layers.size() + 1 entries, and baseColor is used only for the first one.
     */
    public List<Pair<class_6880<class_2582>, class_1767>> toRenderList(class_1767 baseColor) {
        List<Pair<class_6880<class_2582>, class_1767>> patterns = new ArrayList<>();
        // base pattern must always come first
        patterns.add(Pair.of(class_7923.field_41165.method_40290(class_7446.field_39151), baseColor));
        for (Layer layer : layers) {
            patterns.add(Pair.of(layer.pattern(), layer.color()));
        }
        return patterns;
    }
}
