// Stand-in for Minecraft's AbstractChestBoatEntity.
package net.minecraft;

public class class_10256 extends class_10255 {
}
