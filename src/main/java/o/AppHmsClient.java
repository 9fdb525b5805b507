/*
 * Thin HmsClient subclass that adds no behavior: its only constructor passes the context, client
 * settings and both connection listeners straight to the HmsClient constructor.
 */
package o;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class AppHmsClient extends HmsClient {

    public AppHmsClient(Context context, ClientSettings clientSettings,
            BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

}
