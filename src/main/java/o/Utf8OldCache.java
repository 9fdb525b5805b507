/*
 * Client proxy that turns three remote calls into binder transactions. Code 1 returns a string,
 * code 6 returns a boolean, and code 2 sends a boolean and returns one. Each method builds its
 * request with obtainRequestParcel, sends it through transactAndReadReply, and recycles the reply
 * once the value is read.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.w;

public final class Utf8OldCache extends BaseProxy implements lowSurrogate {
    @Override
    public final boolean values() throws RemoteException {
        // Code 6 sends only what obtainRequestParcel writes; no arguments are added.
        Parcel reply = transactAndReadReply(6, obtainRequestParcel());
        boolean result = isThreeBytes.readBoolean(reply);
        reply.recycle();
        return result;
    }

    // Sends transaction code 2 with the flag as given.
    @Override
    public final boolean values(boolean enabled) throws RemoteException {
        Parcel request = obtainRequestParcel();
        isThreeBytes.writeBoolean(request, enabled);
        Parcel reply = transactAndReadReply(2, request);
        boolean result = isThreeBytes.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel reply = transactAndReadReply(1, obtainRequestParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    Utf8OldCache(IBinder iBinder) {
        super(iBinder, w.a(2294));
    }
}
