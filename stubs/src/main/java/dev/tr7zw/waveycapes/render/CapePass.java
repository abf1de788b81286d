// Stand-in for WaveyCapes' CapePass.
package dev.tr7zw.waveycapes.render;

import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_4588;

public record CapePass(class_1921 renderType, Function<class_4588, class_4588> wrapper) {
}
