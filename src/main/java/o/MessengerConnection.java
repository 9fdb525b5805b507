/*
 * Delivers one Bundle to a bound service, then unbinds: on connect it wraps the binder in a
 * Messenger stored on the owning MessengerClient, sends a single message carrying the bundle, and
 * unbinds through the owner's connection field.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

public final class MessengerConnection implements ServiceConnection {
    public final MessengerClient owner;
    public final Bundle data;
    public final Context context;

    public MessengerConnection(final MessengerClient owner, final Bundle data, final Context context) {
        super();
        this.owner = owner;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        HMSLog.i(StringTable.get(18699), StringTable.get(18698));
        owner.messenger = new Messenger(service);
        Message msg = Message.obtain();
        msg.setData(data);
        try {
            // A RemoteException is only logged; the unbind below runs either way.
            owner.messenger.send(msg);
        } catch (RemoteException e) {
            HMSLog.i(StringTable.get(18699), StringTable.get(18700));
        }
        HMSLog.i(StringTable.get(18699), StringTable.get(18701));
        // owner.connection must be the connection that was bound, or unbindService throws
        // IllegalArgumentException.
        context.unbindService(owner.connection);

    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        HMSLog.i(StringTable.get(18702), StringTable.get(18703));
        owner.messenger = null;
    }
}
