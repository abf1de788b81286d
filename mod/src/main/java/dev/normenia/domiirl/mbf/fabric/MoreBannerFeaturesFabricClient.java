/*
 * Fabric client entry point that calls WaveyCapesSupport.register once, when the client mod
 * initializes.
 */
package dev.normenia.domiirl.mbf.fabric;

import dev.normenia.domiirl.mbf.compat.WaveyCapesSupport;

import net.fabricmc.api.ClientModInitializer;

public class MoreBannerFeaturesFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        WaveyCapesSupport.register();
    }
}
