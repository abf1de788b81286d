// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.Objects;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                boolean fits = pass == 0
                        ? held.method_31574(stack.method_7909()) && Objects.equals(held.method_7969(), stack.method_7969())
                        : held.method_7960() && slot.method_7680(stack);
                // In this stub the free room comes only from the slot's limit, whereas Minecraft
                // also caps it by the item's own maximum stack size.
                int put = fits ? Math.min(stack.method_7947(), slot.method_7675() - held.method_7947()) : 0;
                if (put > 0) {
                    slot.method_7673(stack.method_46651(held.method_7947() + put));
                    stack.method_7934(put);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
