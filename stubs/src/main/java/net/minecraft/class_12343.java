// Stand-in for Minecraft's AbstractMountScreenHandler.
package net.minecraft;

public abstract class class_12343 extends class_1703 {
    protected final class_1263 field_64485;

    protected class_12343(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 mountInventory) {
        super(type, syncId);
        this.field_64485 = mountInventory;
        // The two equipment slots use a new inventory that is not linked to the mount, unlike
        // Minecraft's saddle and armor slots.
        class_1277 equipment = new class_1277(2);
        for (int i = 0; i < 2; i++) {
            method_7621(new class_1735(equipment, i, 8, 18 + i * 18));
        }
        for (int i = 0; i < mountInventory.method_5439(); i++) {
            method_7621(new class_1735(mountInventory, i, 80 + i % 5 * 18, 18 + i / 5 * 18));
        }
        for (int i = 0; i < playerInventory.method_5439(); i++) {
            method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 stack = field_7761.get(index).method_7677();
        class_1799 original = stack.method_7972();
        int playerStart = 2 + field_64485.method_5439();
        boolean moved = index < playerStart ? method_7616(stack, playerStart, playerStart + 36, true) : method_7616(stack, 0, playerStart, false);
        return moved ? original : class_1799.field_8037;
    }
}
