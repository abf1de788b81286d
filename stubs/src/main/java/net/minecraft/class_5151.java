// Stand-in for Minecraft's Equipment.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();

    static class_5151 method_48957(class_1799 stack) {
        return stack.method_7909() instanceof class_5151 equipment ? equipment : null;
    }
}
