package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import o.ComponentRegistry;

/**
 * Watches the network while stored hits wait: when it comes back, or when the backend reports that
 * it changed during a dispatch, the backend dispatches again.
 */
final class NetworkMonitor extends BroadcastReceiver {
    private static final String ACTION_CHANGED = NetworkMonitor.class.getName() + ".CHANGED";
    private final ComponentRegistry runtime;
    private boolean registered;
    private boolean connected;

    NetworkMonitor(ComponentRegistry runtime) {
        this.runtime = runtime;
    }

    final void register() {
        if (this.registered) {
            return;
        }
        Context context = this.runtime.getApplicationContext();
        this.connected = readConnected();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ACTION_CHANGED);
        // Not exported: the connectivity broadcast comes from the system, the other from this app.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        this.registered = true;
    }

    final void unregister() {
        if (!this.registered) {
            return;
        }
        this.registered = false;
        this.runtime.getApplicationContext().unregisterReceiver(this);
    }

    final boolean isConnected() {
        if (!this.registered) {
            return readConnected();
        }
        return this.connected;
    }

    /** Asks for another dispatch through this receiver. */
    final void notifyChanged() {
        Context context = this.runtime.getApplicationContext();
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean wasConnected = this.connected;
            this.connected = readConnected();
            // Only a change of state matters; repeated broadcasts of the same state are dropped.
            if (wasConnected != this.connected) {
                this.runtime.getActivityStarter().onNetworkChanged();
            }
        } else if (ACTION_CHANGED.equals(action)) {
            this.runtime.getActivityStarter().onNetworkChanged();
        }
    }

    private boolean readConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.runtime.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
