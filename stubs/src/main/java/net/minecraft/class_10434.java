// Stand-in for Minecraft's ItemAsset.
package net.minecraft;

public final class class_10434 {
    public record class_10543(boolean comp_4405) {
    }
}
