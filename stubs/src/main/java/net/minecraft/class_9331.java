// Stand-in for Minecraft's ComponentType.
package net.minecraft;

import java.util.function.Function;

public record class_9331<T>(Function<class_1792, T> defaults) {
}
