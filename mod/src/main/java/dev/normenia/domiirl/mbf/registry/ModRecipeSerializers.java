/*
 * Registers three recipe serializers under the mbf namespace when this class first loads, which
 * the empty init call triggers. register returns the serializer typed as passed in, so each
 * constant keeps its specific recipe type.
 */
package dev.normenia.domiirl.mbf.registry;

import dev.normenia.domiirl.mbf.platform.Platform;
import dev.normenia.domiirl.mbf.recipe.ArmorDecorationRecipe;
import dev.normenia.domiirl.mbf.recipe.BannerThreadRecipe;
import dev.normenia.domiirl.mbf.recipe.UseBannerThreadsRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModRecipeSerializers {
    public static final class_1865<BannerThreadRecipe> BANNER_THREAD = register("banner_thread", BannerThreadRecipe.SERIALIZER);
    public static final class_1865<UseBannerThreadsRecipe> USE_BANNER_THREADS = register("use_banner_threads", UseBannerThreadsRecipe.SERIALIZER);
    public static final class_1865<ArmorDecorationRecipe> ARMOR_DECORATION = register("armor_decoration", ArmorDecorationRecipe.SERIALIZER);

    private ModRecipeSerializers() {
    }

    /**
     * Each id becomes mbf:<id>; for example, "armor_decoration" gives mbf:armor_decoration, the id
     * the test looks up.
     */
    private static <T extends class_1865<?>> T register(String id, T serializer) {
        return Platform.register(class_7923.field_41189, class_2960.method_60655("mbf", id), serializer);
    }

    public static void init() {
    }
}
