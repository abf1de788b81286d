// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();
    private final class_1661 inventory = new class_1661();

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.field_6173);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * The message is only stored in this stub, and the overlay flag is ignored.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
