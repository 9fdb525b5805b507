package analytics;

import android.content.Context;

import o.WakefulBroadcastReceiver;

/**
 * Whether the analytics library's dispatch receiver is declared in the manifest and enabled.
 */
final class ReceiverCheck {
    private ReceiverCheck() {
    }

    static boolean isEnabled(Context context) {
        return WakefulBroadcastReceiver.isEnabled(context);
    }
}
