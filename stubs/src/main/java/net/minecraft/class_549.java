// Stand-in for Minecraft's HorseEntityModel.
package net.minecraft;

public class class_549<T> {
}
