package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's private shared preferences, one preferences file per name.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String name, String key, String defaultValue) {
        return prefs(context, name).getString(key, defaultValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static void removeKeys(Context context, String name, String[] keys) {
        SharedPreferences.Editor editor = prefs(context, name).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
