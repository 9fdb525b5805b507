package analytics;

import android.content.Context;

import hooks.android.StringTable;
import o.Rattr;

/**
 * Whether the analytics library's dispatch service is declared in the manifest and enabled.
 */
public final class ServiceCheck {
    private ServiceCheck() {
    }

    public static boolean isRegistered(Context context) {
        // The service o.WakefulBroadcastReceiver starts, named by the same hidden id.
        return Rattr.values(context, StringTable.get(4060));
    }
}
