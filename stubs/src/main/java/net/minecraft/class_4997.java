// Stand-in for Minecraft's StriderEntityModel.
package net.minecraft;

public class class_4997<T> {
}
