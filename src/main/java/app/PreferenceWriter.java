/*
 * Writes one string under a key into a named SharedPreferences file.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferenceWriter {

    /** Saves the String value to SharedPreferences. */
    static void saveString(Context context, String preferencesName, String key, String value) {
        // Mode 0 is the private mode; apply() commits in memory and writes to disk in the
        // background, without reporting failure.
        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, 0).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
