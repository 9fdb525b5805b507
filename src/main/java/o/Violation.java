/*
 * Parses Build.VERSION.SDK as the platform level; when it is not a valid integer, logs the raw
 * string and returns 0.
 */
package o;

import android.os.Build;

import hooks.android.StringTable;

public final class Violation {
    public static int getSdkVersion() {
        try {
            return Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            DebugLog.log(StringTable.get(27605), Build.VERSION.SDK);
            return 0;
        }
    }
}
