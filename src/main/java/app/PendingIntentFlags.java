package app;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flags for the PendingIntents the app hands to other packages.
 */
final class PendingIntentFlags {
    /** Android 12 and later require a PendingIntent to say it is mutable; earlier ones take 0. */
    static final int FLAG_OVERLAY = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;

    private PendingIntentFlags() {
    }
}
