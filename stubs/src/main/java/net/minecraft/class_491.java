// Stand-in for Minecraft's HorseScreen.
package net.minecraft;

public class class_491 extends class_12348 {
    public class_491(class_1724 handler, class_1661 inventory, class_1496 horse) {
        // The title is a fixed translation key here, whereas the game uses the horse's display
        // name.
        super(handler, inventory, class_2561.method_43471("entity.minecraft.horse"));
    }
}
