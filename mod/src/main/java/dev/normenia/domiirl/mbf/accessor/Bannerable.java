/*
 * Gives an object one stored banner stack and a switch for whether it is shown. placeFromHand
 * moves a single banner from a hand into that storage only when it is empty, and reports whether
 * it did.
 */
package dev.normenia.domiirl.mbf.accessor;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1746;
import net.minecraft.class_1799;

public interface Bannerable {
    class_1799 mbf$getBannerItem();

    void mbf$setBannerItem(class_1799 stack);

    boolean mbf$isEnabled();

    /**
     * Places one banner from the player's hand when nothing is carried yet.
     */
    static boolean placeFromHand(Bannerable target, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Refuses when the held item is not a banner or something is already stored, so a second
        // banner never replaces the first. False lets the caller fall back to its normal
        // behaviour.
        if (!(stack.method_7909() instanceof class_1746) || !target.mbf$getBannerItem().method_7960()) {
            return false;
        }
        // A one-item copy is stored before the hand stack shrinks by one; for example, two banners
        // in hand leave one behind.
        target.mbf$setBannerItem(stack.method_46651(1));
        stack.method_7934(1);
        return true;
    }
}
