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

    /** A named preference file, for the callers that keep their own; null without a context. */
    public final SharedPreferences prefs;

    private PreferenceStore() {
        prefs = null;
    }

    public PreferenceStore(Context context, String name) {
        prefs = context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The app's preference file as a store. */
    public static PreferenceStore of(Context context) {
        return new PreferenceStore(preferences(context));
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

    public final String getString(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }

    public final void saveString(String key, String value) {
        putString(key, value);
    }

    public final void putString(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final void putLong(String key, long value) {
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /** Sets the key to true. */
    public final void setFlag(String key) {
        if (prefs != null) {
            prefs.edit().putBoolean(key, true).apply();
        }
    }
}
