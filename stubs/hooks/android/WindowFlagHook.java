/*
 * Stand-in for the obfuscator's runtime (not this project's code). Its window flags are not known
 * here, so the window is left as its caller set it up.
 */
package hooks.android;

import android.view.Window;

public final class WindowFlagHook {

    private WindowFlagHook() {
    }

    public static void apply(Window window, int flags) {
    }
}
