// Stand-in for Minecraft's AtlasManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11701 {
    private final Map<class_4730, class_1058> sprites = new HashMap<>();

    public class_1058 method_73030(class_4730 id) {
        // This stub makes up sprites on a 16-wide grid in insertion order, whereas Minecraft looks
        // them up in stitched atlases.
        return sprites.computeIfAbsent(id, key -> new class_1058(key, sprites.size() % 16 / 16.0F, sprites.size() / 16 / 16.0F, 1 / 16.0F));
    }
}
