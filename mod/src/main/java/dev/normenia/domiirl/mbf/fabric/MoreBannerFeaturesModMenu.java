/*
 * Gives Mod Menu a factory for the mod's options screen.
 */
package dev.normenia.domiirl.mbf.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.normenia.domiirl.mbf.screen.MBFOptionsScreen;

public class MoreBannerFeaturesModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu passes the parent screen to this constructor reference, so MBFOptionsScreen
        // must have a constructor that takes that screen.
        return MBFOptionsScreen::new;
    }
}
