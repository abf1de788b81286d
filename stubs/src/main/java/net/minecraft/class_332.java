// Stand-in for Minecraft's DrawContext: records each sprite drawn instead.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        drawn.add(sprite + " " + x + " " + y + " " + width + " " + height);
    }
}
