/*
 * Writes single values into SharedPreferences. The static put helpers target the file named by
 * preferencesName or, when that is null, a default name from StringTable, and they commit with
 * apply, which saves asynchronously. An instance acts as a Listener whose accept stores its
 * enabled flag under a fixed key in a fixed file, ignoring preferencesName.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import hooks.android.StringTable;

public final class PrefsWriter implements Listener {
    /**
     * Shared override for the preferences file name; TouchGate and TouchPolicy read it too, and
     * null selects each caller's own default.
     */
    public static String preferencesName;

    public static void putLong(Context context, String pkey, long pvalue) {
        SharedPreferences.Editor editor;
        if (preferencesName == null) {
            // Mode 0 is Context.MODE_PRIVATE; each helper looks up its own default-name entry.
            editor = context.getSharedPreferences(StringTable.get(18792), 0).edit();
        } else {
            editor = context.getSharedPreferences(preferencesName, 0).edit();
        }

        editor.putLong(pkey, pvalue).apply();
    }

    public static void putInt(Context context, String pkey, int pvalue) {
        SharedPreferences.Editor editor;
        if (preferencesName == null) {
            editor = context.getSharedPreferences(StringTable.get(18789), 0).edit();
        } else {
            editor = context.getSharedPreferences(preferencesName, 0).edit();
        }

        editor.putInt(pkey, pvalue).apply();
    }

    public static void putString(Context context, String pkey, String pvalue) {
        SharedPreferences.Editor editor;
        if (preferencesName == null) {
            editor = context.getSharedPreferences(StringTable.get(18790), 0).edit();
        } else {
            editor = context.getSharedPreferences(preferencesName, 0).edit();
        }

        editor.putString(pkey, pvalue).apply();
    }

    public static void putBoolean(Context context, String pkey, boolean pvalue) {
        SharedPreferences.Editor editor;
        if (preferencesName == null) {
            editor = context.getSharedPreferences(StringTable.get(18791), 0).edit();
        } else {
            editor = context.getSharedPreferences(preferencesName, 0).edit();
        }

        editor.putBoolean(pkey, pvalue).apply();
    }

    public final Context context;
    public final boolean enabled;

    public PrefsWriter(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        boolean enabled = this.enabled;
        // The argument carries no data; the cast only checks its type.
        Void argument = (Void)obj;
        // Prefers the application context and falls back to the stored one when that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Takes its own file name from the table and never uses preferencesName.
        SharedPreferences.Editor edit = context.getSharedPreferences(StringTable.getString(12147), 0).edit();
        edit.putBoolean(StringTable.getString(12148), enabled);
        edit.apply();
    }
}
