// Stand-in for Minecraft's StriderEntity.
package net.minecraft;

public class class_4985 extends class_1308 {
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Gives one fixed result for every interaction, unlike the game, which reacts to saddles
        // and riding.
        return class_1269.field_5811;
    }
}
