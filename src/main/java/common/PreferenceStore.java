package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one preference file, as PreferenceProvider reads and writes it.
 */
public interface PreferenceStore {

    boolean contains(String key);

    long getLong(String key);

    int getInt(String key);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key);

    void putLong(String key, long value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void remove(String key);

    /**
     * The app's preference file for the static writers below; while null, each writer uses its
     * own fixed file name. Mode 0 is MODE_PRIVATE.
     */
    String preferencesName = null;

    static void putString(Context context, String key, String value) {
        SharedPreferences preferences = preferencesName == null
                ? context.getSharedPreferences(hooks.android.StringTable.get(18790), 0)
                : context.getSharedPreferences(preferencesName, 0);
        preferences.edit().putString(key, value).apply();
    }

    static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = preferencesName == null
                ? context.getSharedPreferences(hooks.android.StringTable.get(18791), 0)
                : context.getSharedPreferences(preferencesName, 0);
        preferences.edit().putBoolean(key, value).apply();
    }
}
