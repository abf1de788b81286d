// Stand-in for Minecraft's SpecialCraftingRecipe.
package net.minecraft;

public abstract class class_1852 {
    private final class_2960 id;
    private final class_7710 category;

    public class_1852(class_2960 id, class_7710 category) {
        this.id = id;
        this.category = category;
    }

    public abstract boolean method_8115(class_1263 inventory, class_1937 world);

    public abstract class_1799 method_8116(class_1263 inventory, class_5455 registryManager);

    public abstract boolean method_8113(int width, int height);

    public abstract class_1865<? extends class_1852> method_8119();

    public class_2371<class_1799> method_8111(class_1263 inventory) {
        // Every slot stays empty here, whereas the game fills in item remainders such as an
        // emptied bucket.
        return class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
    }
}
