package o;

import android.content.Context;

/**
 * The Android part of the in-app messaging SDK's dependency graph. The locator (setLabelText) only
 * looks it up: it is there once something registers it, and absent otherwise.
 */
public abstract class getLongDisplayText {
    /** The application context the SDK's Android parts are built with. */
    public abstract Context getContext();
}
