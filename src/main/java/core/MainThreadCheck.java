/*
 * True only when the calling thread's looper is the main looper.
 */
package core;

import android.os.Looper;

public final class MainThreadCheck {
    public static boolean isMainThread() {
        boolean onMainThread = Looper.getMainLooper() == Looper.myLooper() ? true : false;
        return onMainThread;
    }
}
