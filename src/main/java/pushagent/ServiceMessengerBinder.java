/*
 * Binds a service through the application context, and once connected sends one Message carrying
 * the given Bundle through a Messenger, then unbinds at once. bindAndSend returns the bindService
 * result, so true means only that binding started; the send happens later in the connection
 * callback.
 */
package pushagent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.w;

/**
 * Binds a service and sends a bundle to it.
 *
 */
public final class ServiceMessengerBinder {

    public ServiceConnection connection;
    public Messenger messenger = null;

    public final boolean bindAndSend(Context context, final Bundle values, Intent intent) {
        final Context appContext = context.getApplicationContext();
        // The connection is stored in the field before binding so the callback can pass the same
        // object to unbindService.
        connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder service) {
                HMSLog.i(w.a(8298), w.a(8297));
                messenger = new Messenger(service);
                Message message = Message.obtain();
                message.setData(values);

                try {
                    messenger.send(message);
                } catch (RemoteException e) {
                    // If the send fails, for example because the remote process died, the failure
                    // is only logged and unbinding still follows.
                    HMSLog.i(w.a(8298), w.a(8299));
                }
                HMSLog.i(w.a(8298), w.a(8300));
                // The unbind uses the same application context that did the binding, as Android
                // requires for a matching unbind.
                appContext.unbindService(connection);
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                HMSLog.i(
                    w.a(8301), w.a(8302));
                // The system calls this when the service's process is lost, not after a normal
                // unbind, so messenger may still hold the last value.
                messenger = null;
            }
        };
        HMSLog.i(w.a(1120), w.a(1121));
        // BIND_AUTO_CREATE starts the service if it is not running; a false result leaves the
        // connection stored but never called.
        return appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
