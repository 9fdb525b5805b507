package core;

import android.app.Activity;

import hooks.android.WindowFlagHook;

/**
 * Hands a page's window to the protection runtime with the page's screen mode.
 */
public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void apply(Activity activity, int mode) {
        WindowFlagHook.apply(activity.getWindow(), mode);
    }
}
