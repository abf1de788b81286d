/*
 * A menu slot backed by an inventory view over a Bannerable's stored banner. Reads and writes go
 * straight to the owner, so the owner and the slot never disagree. It accepts only banner items
 * and holds at most one.
 */
package dev.normenia.domiirl.mbf.gui;

import dev.normenia.domiirl.mbf.accessor.Bannerable;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1746;
import net.minecraft.class_1799;

public class BannerSlot extends class_1735 {
    public BannerSlot(Bannerable owner, int x, int y) {
        // The inventory reports one slot and ignores the index it is given, so every get and set
        // hits the owner's single stack.
        super(new class_1263() {
            @Override
            public int method_5439() {
                return 1;
            }

            @Override
            public class_1799 method_5438(int slot) {
                return owner.mbf$getBannerItem();
            }

            @Override
            public void method_5447(int slot, class_1799 stack) {
                owner.mbf$setBannerItem(stack);
            }
        }, 0, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return stack.method_7909() instanceof class_1746;
    }

    @Override
    public int method_7675() {
        // Limits the slot to one item even when a whole stack of banners is placed into it.
        return 1;
    }
}
