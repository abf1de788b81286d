// Stand-in for Minecraft's ItemModelManager.
package net.minecraft;

import java.util.function.Function;

public class class_10442 {
    private final Function<class_2960, class_10434.class_10543> field_55553 = id -> new class_10434.class_10543(false);
    /**
     * This stub only records the model id, whereas Minecraft resolves and fills in baked item
     * models.
     */
    private final Function<class_2960, class_10439> field_55334 = id -> (state, stack, resolver, context, world, holder, seed) -> state.model = id;

    public void method_65596(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_11566 heldItemContext, int seed) {
        class_2960 id = stack.method_58694(class_9334.field_54199);
        state.method_72172(field_55553.apply(id).comp_4405());
        field_55334.apply(id).method_65584(state, stack, this, displayContext, world instanceof class_638 client ? client : null, heldItemContext, seed);
    }
}
