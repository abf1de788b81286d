// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_11701 atlases = new class_11701();
    public class_1657 field_1724 = new class_1657();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_11701 method_72703() {
        return atlases;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // A fixed 400 by 300 size is used here, unlike the game, which passes the window's
            // scaled size.
            screen.method_25423(this, 400, 300);
        }
    }
}
