// Stand-in for WaveyCapes' SupportManager.
package dev.tr7zw.waveycapes.support;

import java.util.ArrayList;
import java.util.List;

public final class SupportManager {
    public static final List<ModSupport> mods = new ArrayList<>();

    private SupportManager() {
    }
}
