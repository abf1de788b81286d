// Stand-in for Minecraft's BoatEntityRenderState.
package net.minecraft;

public class class_10004 extends class_10017 {
}
