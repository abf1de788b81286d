// Stand-in for Minecraft's FoxEntityRenderState.
package net.minecraft;

public class class_10027 extends class_10017 {
    public final class_10444 field_55321 = new class_10444();
}
