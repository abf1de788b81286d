// Stand-in for Minecraft's BannerPattern.
package net.minecraft;

public class class_2582 {
    private final String id;

    public class_2582(String id) {
        this.id = id;
    }

    public static class_6880<class_2582> method_10946(String id) {
        for (class_2582 pattern : class_7923.field_41165) {
            if (pattern.id.equals(id)) {
                return new class_6880<>(pattern);
            }
        }
        return null;
    }

    public String method_10945() {
        return id;
    }
}
