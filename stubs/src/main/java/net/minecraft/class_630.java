// Stand-in for Minecraft's ModelPart.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joml.Vector3f;

public final class class_630 {
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        // Parts are drawn without their own pivot, rotation or visibility check, unlike the game's
        // ModelPart, which applies each before drawing.
        for (class_628 cuboid : cuboids) {
            for (class_628.Vertex vertex : cuboid.vertices) {
                float[] v = vertex.values();
                Vector3f pos = matrices.method_23760().transformPosition(new Vector3f(v[0], v[1], v[2]));
                vertices.method_23919(pos.x, pos.y, pos.z, -1, v[3], v[4], overlay, light, vertex.side().x, 0, vertex.side().z);
            }
        }
        children.values().forEach(child -> child.method_22698(matrices, vertices, light, overlay));
    }

    public static final class class_628 {
        private final List<Vertex> vertices = new ArrayList<>();

        public class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extraX,
                         float extraY, float extraZ, boolean mirror, float textureWidth, float textureHeight, Set<class_2350> sides) {
            float[] from = {(x - extraX) / 16, (y - extraY) / 16, (z - extraZ) / 16};
            float[] to = {(x + sizeX + extraX) / 16, (y + sizeY + extraY) / 16, (z + sizeZ + extraZ) / 16};
            for (class_2350 side : sides) {
                int axis = side.x != 0 ? 0 : 2;
                boolean positive = side.x + side.z > 0;
                float u0 = (u + switch (side) {
                    case field_11039 -> 0;
                    case field_11043 -> sizeZ;
                    case field_11034 -> sizeZ + sizeX;
                    case field_11035 -> 2 * sizeZ + sizeX;
                }) / textureWidth;
                float u1 = u0 + (axis == 0 ? sizeZ : sizeX) / textureWidth;
                for (int i = 0; i < 4; i++) {
                    boolean right = i == 1 || i == 2;
                    float[] values = new float[5];
                    values[axis] = positive ? to[axis] : from[axis];
                    values[2 - axis] = right == (positive == (axis == 2)) ? to[2 - axis] : from[2 - axis];
                    values[1] = i < 2 ? from[1] : to[1];
                    values[3] = right ? u1 : u0;
                    values[4] = (v + sizeZ + (i < 2 ? 0 : sizeY)) / textureHeight;
                    vertices.add(new Vertex(side, values));
                }
            }
        }

        private record Vertex(class_2350 side, float[] values) {
        }
    }
}
