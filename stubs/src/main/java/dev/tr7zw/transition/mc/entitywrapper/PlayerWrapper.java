// Stand-in for WaveyCapes' PlayerWrapper.
package dev.tr7zw.transition.mc.entitywrapper;

import net.minecraft.class_1309;

public record PlayerWrapper(class_1309 getAvatar) {
}
