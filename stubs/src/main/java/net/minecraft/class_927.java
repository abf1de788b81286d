// Stand-in for Minecraft's MobEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_927<T extends class_1297, M> extends class_897<T, T> implements class_3883<T, M> {
    private final List<class_3887<T, M>> features = new ArrayList<>();

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    protected boolean method_4071(class_1308 entity) {
        return false;
    }

    public void method_3936(T entity, class_4587 matrices, class_11659 queue, int light) {
        for (class_3887<T, M> feature : features) {
            // Limb angle and distance are always zero here, unlike the game, which takes them from
            // the entity's movement.
            feature.method_18335(matrices, queue, light, entity, 0.0F, 0.0F);
        }
    }
}
