// Stand-in for Minecraft's BannerItem.
package net.minecraft;

public class class_1746 extends class_1792 {
    private final class_1767 color;

    public class_1746(class_1767 color) {
        this.color = color;
    }

    public class_1767 method_7706() {
        return color;
    }
}
