/*
 * Declares the five toggles, all on by default. ALL fixes their order, which both the config file
 * and the options screen follow. So the screen's buttons run boats, horses, striders, capes, fox,
 * and the second button is the horse option.
 */
package dev.normenia.domiirl.mbf.config;

import java.util.List;

public final class MBFOptions {
    public static final BooleanOption BOAT_BANNERS = new BooleanOption("boat_banners", true);
    public static final BooleanOption HORSE_BANNERS = new BooleanOption("horse_banners", true);
    public static final BooleanOption STRIDER_BANNERS = new BooleanOption("strider_banners", true);
    public static final BooleanOption BANNER_CAPES = new BooleanOption("banner_capes", true);
    public static final BooleanOption FOX_CORRECTION = new BooleanOption("fox_correction", true);
    public static final List<BooleanOption> ALL = List.of(BOAT_BANNERS, HORSE_BANNERS, STRIDER_BANNERS, BANNER_CAPES, FOX_CORRECTION);

    private MBFOptions() {
    }
}
