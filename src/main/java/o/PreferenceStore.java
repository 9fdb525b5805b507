package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preference file. preferencesName names it when set; otherwise values are written to
 * the application's default preferences.
 */
public final class PreferenceStore {
    public static String preferencesName;

    private PreferenceStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return preferencesName == null ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Reads the named preferences file into memory before its values are used; readAgain reads it
     * even when it was read before.
     */
    public static void readAndInit(Context context, String name, boolean readAgain) {
        SharedPreferences named = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if (readAgain) {
            named.getAll();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
