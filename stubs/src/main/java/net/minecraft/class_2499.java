// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2499 method_10612() {
        class_2499 copy = new class_2499();
        forEach(entry -> copy.add(entry instanceof class_2487 compound ? compound.method_10553() : entry));
        return copy;
    }
}
