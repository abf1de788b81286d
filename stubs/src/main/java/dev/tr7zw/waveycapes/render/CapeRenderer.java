// Stand-in for WaveyCapes' CapeRenderer.
package dev.tr7zw.waveycapes.render;

import dev.tr7zw.transition.mc.entitywrapper.PlayerWrapper;

import java.util.List;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public interface CapeRenderer {
    List<CapePass> getCapePasses(PlayerWrapper player);

    void render(PlayerWrapper player, int part, class_630 model, class_4587 poseStack, class_4588 vertexConsumer, int light, int overlay);

    boolean singleSidedTexture();

    int uvSheetWidth();

    int uvSheetHeight();

    CapeInfos getCapeInfo(PlayerWrapper player);
}
