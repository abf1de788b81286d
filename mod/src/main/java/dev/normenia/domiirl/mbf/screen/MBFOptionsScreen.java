/*
 * Shows one toggle button per option and saves when closed. Each click flips its option in memory
 * and relabels that button. Closing writes the config file and then reopens the parent screen.
 * Changes reach the file only through that close.
 */
package dev.normenia.domiirl.mbf.screen;

import dev.normenia.domiirl.mbf.config.BooleanOption;
import dev.normenia.domiirl.mbf.config.MBFConfigManager;
import dev.normenia.domiirl.mbf.config.MBFOptions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MBFOptionsScreen extends class_437 {
    private final class_437 parent;

    public MBFOptionsScreen(class_437 parent) {
        super(class_2561.method_43471("mbf.options.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        for (int i = 0; i < MBFOptions.ALL.size(); i++) {
            BooleanOption option = MBFOptions.ALL.get(i);
            // Buttons are 200 wide and centred by starting 100 left of the middle. They are
            // stacked 24 apart from y 40, so the second option's button is at y 64.
            method_37063(new class_4185(field_22789 / 2 - 100, 40 + i * 24, 200, 20, label(option), button -> {
                option.setBooleanValue(!option.getBooleanValue());
                button.method_25355(label(option));
            }));
        }
    }

    /**
     * Joins the translated option name, ": " and the translated on/off word into literal text. The
     * test expects the horse option switched off to read "Banners on horses: OFF".
     */
    private static class_2561 label(BooleanOption option) {
        return class_2561.method_43470(class_2561.method_43471("mbf.options." + option.getKey()).getString() + ": "
                + class_2561.method_43471(option.getBooleanValue() ? "mbf.options.on" : "mbf.options.off").getString());
    }

    @Override
    public void method_25419() {
        // Saving comes before switching screens, so the file is up to date by the time the parent
        // shows.
        MBFConfigManager.save();
        class_310.method_1551().method_1507(parent);
    }
}
