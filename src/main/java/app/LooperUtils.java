/*
 * Returns the calling thread's Looper after a state check that one exists.
 */
package app;

import android.os.Looper;

import hooks.android.StringTable;

public final class LooperUtils {
    public static Looper requireLooper() {
        Preconditions.checkState(Looper.myLooper() != null, StringTable.get(16258));
        return Looper.myLooper();
    }
}
