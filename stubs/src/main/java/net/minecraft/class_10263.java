// Stand-in for Minecraft's RaftEntityRenderer.
package net.minecraft;

public class class_10263 extends class_10262 {
    public class_10263(class_5617.class_5618 context) {
        super(context);
    }
}
