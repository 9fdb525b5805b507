/*
 * Process-wide ConnectionChecker that reports connectivity from the system connectivity service's
 * active network. getInstance lazily creates one shared instance under a lock, and that instance
 * keeps the context it was first given.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import hooks.android.StringTable;

public final class NetworkMonitor implements ConnectionChecker {
    private static NetworkMonitor instance;
    private static final Object lock = new Object();
    private final Context context;

    @Override
    public final boolean isConnected() {
        Context context = this.context;
        if (context != null) {
            // The service name comes from the string table; a null context, a missing service or
            // no active network all yield false.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.get(29599));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Once the instance exists, the context argument of later calls is ignored.
     */
    public static NetworkMonitor getInstance(Context context) {
        NetworkMonitor networkMonitor;
        synchronized (lock) {
            if (instance == null) {
                instance = new NetworkMonitor(context);
            }
            networkMonitor = instance;
        }
        return networkMonitor;
    }

    /**
     * Prefers the application context so the singleton does not hold a shorter-lived context,
     * falling back to the given one when getApplicationContext returns null.
     */
    private NetworkMonitor(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext == null ? context : applicationContext;
    }
}
