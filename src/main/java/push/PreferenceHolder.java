package push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the private preferences file of the given name.
 */
public final class PreferenceHolder {
    public SharedPreferences preferences;

    public PreferenceHolder(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
