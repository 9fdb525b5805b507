package o;

import android.content.Context;

/**
 * The Android part of the in-app messaging SDK's dependency graph. The locator (setLabelText) only
 * looks it up: it is there once something registers it, and absent otherwise. app.TextItemHolder
 * gives its other parts, and app.DefaultServiceLocator is the one built for an application.
 */
public abstract class getLongDisplayText extends getTextItemToShow {
    /** The application context the SDK's Android parts are built with. */
    public abstract Context getContext();
}
