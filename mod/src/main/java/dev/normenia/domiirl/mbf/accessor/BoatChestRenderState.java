/*
 * Stores a boolean chest flag on an object, written and read through a setter and a getter.
 */
package dev.normenia.domiirl.mbf.accessor;

public interface BoatChestRenderState {
    void mbf$setHasChest(boolean hasChest);

    boolean mbf$hasChest();
}
