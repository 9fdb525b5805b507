package push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the private preferences file of the given name.
 */
public class PreferenceHolder {
    public SharedPreferences preferences;

    public PreferenceHolder(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final boolean saveString(String key, String value) {
        return this.preferences != null && this.preferences.edit().putString(key, value).commit();
    }

    public final boolean deleteKey(String key) {
        return this.preferences != null && this.preferences.edit().remove(key).commit();
    }
}
