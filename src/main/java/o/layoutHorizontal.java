/*
 * Holds a SharedPreferences and a set of key names, after handing the preferences and a table
 * string to CardChangePinActivity.getCharacterSetECIByName.
 */
package o;

import android.content.SharedPreferences;

import java.util.Set;

import hooks.android.StringTable;

public final class layoutHorizontal {
    public final SharedPreferences prefs;
    public final Set<String> keys;

    public layoutHorizontal(final SharedPreferences sharedPreferences, final Set<String> keys) {
        CardChangePinActivity.getCharacterSetECIByName(sharedPreferences, StringTable.get(8803));
        this.prefs = sharedPreferences;
        this.keys = keys;
    }
}
