// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<Object> children = new ArrayList<>();
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
