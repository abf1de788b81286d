// Stand-in for Minecraft's AbstractMountScreen.
package net.minecraft;

public class class_12348 extends class_465<class_12343> {
    public class_12348(class_12343 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Empty in this stub, whereas Minecraft draws the mount screen background here.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    protected void method_76628(class_332 context, int x, int y) {
        context.method_52706(class_2960.method_60655("minecraft", "container/slot"), x, y, 18, 18);
    }
}
