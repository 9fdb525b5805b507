/*
 * Stand-in for the old Fabric SDK's preference store on shared preferences (outside code, not
 * served by any registry): the named preferences file of the app.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesAccess implements PreferenceAccess {
    private final SharedPreferences preferences;

    public SharedPreferencesAccess(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    @Override
    public boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
