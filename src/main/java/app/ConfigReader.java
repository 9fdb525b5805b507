package app;

import android.content.Context;

import o.computeDoubleSize;

/**
 * Reads configuration values from the app's string resources (o.computeDoubleSize does the
 * lookup).
 */
class ConfigReader extends computeDoubleSize {
    ConfigReader(Context context, String key) {
        super(context, key);
    }

    public String getString(String name, String defValue) {
        return valueOf(name, defValue);
    }
}
