/*
 * Exposes a SharedPreferences store, an editor for it, and a way to commit edits.
 */
package app;

import android.content.SharedPreferences;

public interface PreferencesProvider {
    SharedPreferences.Editor edit();

    SharedPreferences getPreferences();

    boolean commit(SharedPreferences.Editor editor);
}
