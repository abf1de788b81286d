// Stand-in for Minecraft's Sprite.
package net.minecraft;

public record class_1058(class_4730 id, float minU, float minV, float size) {
    public float method_4580(float u) {
        return minU + size * u;
    }

    public float method_4570(float v) {
        return minV + size * v;
    }
}
