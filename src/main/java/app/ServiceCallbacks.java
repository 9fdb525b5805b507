/*
 * Binder interface through which a service reports connection, readiness and status, each call
 * carrying an integer code.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void notifyConnected(int code, IBinder binder, Bundle bundle);

    void notifyServiceReady(int code, IBinder binder, com.google.android.gms.common.internal.zzk info);

    void notifyStatus(int code, Bundle bundle);
}
