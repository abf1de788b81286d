// Stand-in for Minecraft's HorseScreenHandler.
package net.minecraft;

public class class_1724 extends class_12343 {
    public class_1724(int syncId, class_1661 playerInventory, class_1263 inventory, class_1496 horse) {
        super(null, syncId, playerInventory, inventory);
    }
}
