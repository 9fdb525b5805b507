/*
 * Wraps a bound IBinder as one of two message channels, chosen by the binder's interface
 * descriptor: a plain Messenger or a cloudmessaging zzd. After construction exactly one of the two
 * fields is non-null, and send forwards each Message through that one.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import hooks.android.StringTable;

final class getStartOffset {
    private final com.google.android.gms.cloudmessaging.zzd cloudChannel;
    private final Messenger valueOf;

    getStartOffset(IBinder binder) throws RemoteException {
        // getInterfaceDescriptor can itself throw RemoteException. A null descriptor matches
        // neither name under Objects.equals and falls through to the rejection below.
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, StringTable.get(23230))) {
            this.valueOf = new Messenger(binder);
            this.cloudChannel = null;
            return;
        }
        if (Objects.equals(descriptor, StringTable.get(23231))) {
            this.cloudChannel = new com.google.android.gms.cloudmessaging.zzd(binder);
            this.valueOf = null;
            return;
        }
        // Any other descriptor is logged as a warning with its value, and construction fails with
        // RemoteException.
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(23232));
        stringBuilder.append(descriptor);
        Log.w(StringTable.get(23233), stringBuilder.toString());
        throw new RemoteException();
    }

    final void send(Message message) throws RemoteException {
        Messenger messenger = this.valueOf;
        if (messenger != null) {
            messenger.send(message);
            return;
        }
        com.google.android.gms.cloudmessaging.zzd channel = this.cloudChannel;
        if (channel != null) {
            channel.zzb(message);
            return;
        }
        // Not reached for objects built by this constructor, which always sets one of the two
        // fields.
        throw new IllegalStateException(StringTable.get(23234));
    }
}
