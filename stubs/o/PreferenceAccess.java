/*
 * Stand-in for the old Fabric SDK's preference store (outside code, not served by any registry):
 * an editor on the store, and saving an editor's changes.
 */
package o;

import android.content.SharedPreferences;

public interface PreferenceAccess {
    SharedPreferences.Editor edit();

    boolean commit(SharedPreferences.Editor editor);
}
