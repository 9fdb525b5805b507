/*
 * Thin IntStore over SharedPreferences: reads fall back to the caller's default, and putInt
 * commits synchronously, returning whether the write succeeded.
 */
package app;

import android.content.SharedPreferences;

public final class PinPreferenceStore implements IntStore {
    private final SharedPreferences preferences;

    public PinPreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override // app.IntStore
    public final int getInt(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    @Override // app.IntStore
    public final boolean putInt(String key, int value) {
        return this.preferences.edit().putInt(key, value).commit();
    }
}
