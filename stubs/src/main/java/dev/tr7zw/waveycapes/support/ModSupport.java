// Stand-in for WaveyCapes' ModSupport.
package dev.tr7zw.waveycapes.support;

import dev.tr7zw.transition.mc.entitywrapper.PlayerWrapper;
import dev.tr7zw.waveycapes.render.CapeRenderer;

public interface ModSupport {
    boolean shouldBeUsed(PlayerWrapper player);

    CapeRenderer getRenderer();

    int priority();

    boolean blockFeatureRenderer(Object feature);
}
