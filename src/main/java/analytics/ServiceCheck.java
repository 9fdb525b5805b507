package analytics;

import android.content.Context;

import o.Rattr;

/**
 * Whether the analytics library's dispatch service is declared in the manifest and enabled.
 */
public final class ServiceCheck {
    private static final String SERVICE = "com.google.android.gms.analytics.AnalyticsService";

    private ServiceCheck() {
    }

    public static boolean isRegistered(Context context) {
        return Rattr.values(context, SERVICE);
    }
}
