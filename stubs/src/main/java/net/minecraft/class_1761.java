// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_1761 {
    public final List<Consumer<class_7704>> listeners = new ArrayList<>();

    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        listeners.forEach(listener -> listener.accept((stack, visibility) -> stacks.add(stack)));
        return stacks;
    }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);
    }

    public enum class_7705 {
        field_40191
    }
}
