package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store backed by one private SharedPreferences file, named by the second constructor
 * argument. Every call fetches that file again from the context, and nothing is cached in this
 * object.
 */
public final class SharedPreferencesStore implements KeyValueStore {

    private Context getInitializer;
    private String initializer;

    public SharedPreferencesStore(Context getInitializer, String initializer) {
        this.getInitializer = getInitializer;
        this.initializer = initializer;
    }

    @Override
    public final String getString2(String key, String def) {

        SharedPreferences prefs = getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE);
        return prefs.getString(key, def);
    }

    /**
     * Writes use apply(), so a read right afterwards already sees the value in memory. The disk
     * write happens later, so it can be lost if the process dies first.
     */
    @Override
    public final void putString3(String key, String value) {
        getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    /**
     * A missing key reads as false, the same as a stored false.
     */
    @Override
    public final boolean getBoolean2(String key) {

        SharedPreferences prefs = getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    @Override
    public final boolean contains2(String key) {

        SharedPreferences prefs = getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    @Override
    public final void putInt(String key, int value) {
        getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * A missing key reads as -1, the same as a stored -1. Use contains2 to tell them apart.
     */
    @Override
    public final int getInt(String key) {
        SharedPreferences preference = getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE);
        return preference.getInt(key, -1);
    }

    @Override
    public final void putLong(String key, long value) {
        getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .apply();
    }

    /**
     * A missing key reads as -1, the same as a stored -1.
     */
    @Override
    public final long getLong(String key) {
        SharedPreferences preference = getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE);
        return preference.getLong(key, -1);
    }

    @Override
    public final void remove(String key) {
        getInitializer.getSharedPreferences(initializer, Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .apply();
    }
}
