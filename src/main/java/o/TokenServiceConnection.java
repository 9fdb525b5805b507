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

/**
 * Sends the token bundle to the bound service as one message, then unbinds.
 */
public final class TokenServiceConnection implements ServiceConnection {
    private final TokenServiceClient client;
    private final Bundle bundle;
    private final Context context;

    public TokenServiceConnection(TokenServiceClient client, Bundle bundle, Context context) {
        this.client = client;
        this.bundle = bundle;
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Message message = Message.obtain();
        message.setData(bundle);
        try {
            new Messenger(service).send(message);
        } catch (RemoteException e) {
            HMSLog.e(TokenServiceConnection.class.getSimpleName(), e.toString());
        }
        context.unbindService(client.messenger);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
