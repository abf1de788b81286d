/*
 * Holds one named on/off setting in memory. The key names it in the config file and in the options
 * screen's translation keys. The value is changed in place by the config loader and the screen's
 * buttons.
 */
package dev.normenia.domiirl.mbf.config;

public final class BooleanOption {
    private final String key;
    private boolean value;

    public BooleanOption(String key, boolean defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public boolean getBooleanValue() {
        return value;
    }

    public void setBooleanValue(boolean value) {
        this.value = value;
    }
}
