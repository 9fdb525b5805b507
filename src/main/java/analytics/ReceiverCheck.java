package analytics;

import android.content.Context;

import o.Rattr;

/**
 * Whether the analytics library's dispatch receiver is declared in the manifest and enabled.
 */
final class ReceiverCheck {
    private static final String RECEIVER = "com.google.android.gms.analytics.AnalyticsReceiver";

    private ReceiverCheck() {
    }

    static boolean isEnabled(Context context) {
        return Rattr.valueOf(context, RECEIVER, false);
    }
}
