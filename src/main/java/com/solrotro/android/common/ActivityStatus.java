package com.solrotro.android.common;

/**
 * Where a page stands in its lifecycle: STARTED from onStart, STOPPED from onStop. Dialogs are not
 * shown on a STOPPED page.
 */
public enum ActivityStatus {
    STARTED,
    STOPPED
}
