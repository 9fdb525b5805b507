/*
 * Reports whether the stored timestamp is over 12 hours old. A missing value reads as 0 and
 * therefore counts as stale. It uses the preferences file named by the shared static, or a fixed
 * table name when that is null.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import hooks.android.StringTable;

public abstract class tryCaptureView {
    public static boolean isStale(Context context) {
        SharedPreferences prefs;
        long currentTime = System.currentTimeMillis();
        String prefsName = SingleProcessDataStorereadAndInitOrPropagateAndThrowFailure1.prefsName;
        if (prefsName == null) {
            String PREFS_NAME = StringTable.get(3346);
            prefs = context.getSharedPreferences(PREFS_NAME, 0);
        } else {
            prefs = context.getSharedPreferences(prefsName, 0);
        }
        // stored time is more than 12 hours old
        return currentTime - prefs.getLong(StringTable.get(3347), 0L) > 43200000L;
    }
}
