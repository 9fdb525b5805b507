/*
 * Configuration and tap counter for TouchGate: a mode, a tap limit, an optional display name and a
 * synchronized attempt count.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solrotro.android.application.GBApplication;

import hooks.android.StringTable;

public final class TouchPolicy {

    String name;
    public int mode;
    private int attempts;
    private int limit;

    public TouchPolicy(int mode, int numTaps, String name) {
        this.attempts = 0;

        // Mode 0 returns early with limit and name unset, so limit stays 0 and the first attempt
        // already succeeds.
        if (mode == 0) {
            this.mode = 0;
            return;
        }

        try {
            // Unknown modes become 2 and non-positive tap counts become 1; for example, (7, 0, " x
            // ") gives mode 2, limit 1 and name x. Any exception in this block sets mode 1.
            if (mode == 0 || 1 == mode || 2 == mode || 3 == mode || 4 == mode) {
                this.mode = mode;
            } else {
                this.mode = 2;
            }
            if (numTaps > 0) {
                this.limit = numTaps;
            } else {
                this.limit = 1;
            }
            if (TextUtils.isEmpty(name) || StringTable.get(17415).equalsIgnoreCase(name.trim())) {
                this.name = null;
                return;
            }
            this.name = name.trim();
        } catch (Exception e) {
            this.mode = 1;
        }
    }

    final boolean attempt() {

        synchronized(this) {
            this.attempts++;
            // Reaching the limit resets the count and reports true, so with a limit of 3 every
            // third call returns true.
            if (this.attempts >= this.limit) {
                reset();
                return true;
            }
            return false;
        }
    }

    public final void reset() {
        synchronized(this) {
            this.attempts = 0;
        }
    }

    public static boolean isPrefFlagSet() {
        boolean flag = false;
        // Any throwable while looking up or reading the preference yields false.
        try {
            Context context = GBApplication.getInstance().getApplicationContext();
            String key = StringTable.get(17416);
            String prefsName = PrefsWriter.preferencesName;
            SharedPreferences prefs;
            if(prefsName == null) {
                prefs = context.getSharedPreferences(StringTable.get(17417), 0);
            } else {
                prefs = context.getSharedPreferences(prefsName, 0);
            }

            return prefs.getBoolean(key, false);
        } catch (Throwable e) {
            return flag;
        }
    }
}
