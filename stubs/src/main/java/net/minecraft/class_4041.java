// Stand-in for Minecraft's FoxEntityModel.
package net.minecraft;

public class class_4041 {
}
