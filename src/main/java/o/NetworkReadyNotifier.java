/*
 * Stores network-ready callbacks and fires each one right away when it is added. If the app's
 * manifest meta-data entry matches a fixed value, the access-network flag is first reloaded from
 * shared preferences, and the callback is not fired while that flag is off.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.agconnect.credential.obs.w;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkReadyNotifier extends CLSUUID {
    private Context context;
    private final List<NetworkCallback> listeners;

    public NetworkReadyNotifier() {
        // A copy-on-write list lets callbacks be added while another thread iterates over it.
        this.listeners = new CopyOnWriteArrayList();
        this.context = w.a().b();
    }

    @Override
    public final void addCallback(NetworkCallback callback) {
        // The callback is stored before the checks, so it stays registered even when it is not
        // fired now.
        this.listeners.add(callback);
        ApplicationInfo info = PackageUtils.getApplicationInfo(this.context.getPackageManager(), this.context.getPackageName());
        if (!(info.metaData == null || !hooks.android.w.a(23889).equalsIgnoreCase(String.valueOf(info.metaData.get(hooks.android.w.a(23888)))))) {
            AccessNetworkSettings settings = AccessNetworkSettings.getInstance();
            SharedPrefHolder holder = SharedPrefHolder.getInstance();
            AccessNetworkSettings current = AccessNetworkSettings.instance;
            if (current != null) {
                // Reloads the flag from shared preferences and keeps its current value as the
                // default when nothing is stored.
                current.enableAccessNetwork = (Boolean) holder.sharedPrefs.get(hooks.android.w.a(23890), hooks.android.w.a(23891),
                        Boolean.class, current.enableAccessNetwork, DefaultCrypto.class);
            }
            if (!settings.enableAccessNetwork) {
                return;
            }
        }
        callback.onNetWorkReady();
    }
}
