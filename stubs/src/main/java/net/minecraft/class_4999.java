// Stand-in for Minecraft's StriderEntityRenderer.
package net.minecraft;

public class class_4999 extends class_927<class_4985, class_4997<class_4985>> {
    public class_4999(class_5617.class_5618 context) {
        super(context, new class_4997<>(), 0.5F);
    }
}
