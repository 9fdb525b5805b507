package push;

import android.content.Context;

/**
 * Stored push configuration, one private preferences file for the process.
 */
public final class ConfigStore {
    private static ConfigStore instance;
    private final PreferenceHolder holder;

    private ConfigStore(Context context) {
        this.holder = new PreferenceHolder(context, ConfigStore.class.getName());
    }

    public static ConfigStore getInstance(Context context) {
        synchronized (PushConfig.LOCK) {
            if (instance == null) {
                instance = new ConfigStore(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** The stored value, or an empty string when there is none. */
    public String getString(String key) {
        return holder.preferences.getString(key, "");
    }
}
