/*
 * A client-side Binder proxy that turns each method call into a transaction on the remote
 * interface named by the table descriptor. Every call gets a request parcel, writes its arguments
 * in a fixed order and sends it with its own transaction code from 2 to 8. It then reads one int
 * or one strong binder from the reply and recycles the reply. The write order and the codes must
 * match what the remote side reads, or the call breaks.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.ParcelHelper;
import hooks.android.StringTable;

public final class handleOneByte extends BaseProxy implements IInterface {
    public handleOneByte(IBinder iBinder) {
        super(iBinder, StringTable.get(5889));
    }

    /**
     * Transaction 2 writes the wrapper, the name and the int, and wraps the returned binder as an
     * IObjectWrapper.
     */
    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = transactAndReadReply(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the result has been read from it.
        reply.recycle();
        return result;
    }

    public final int getModuleVersion(IObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        // The boolean is sent as an int, 1 for true and 0 for false, as in the other calls that
        // take a flag.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactAndReadReply(5, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 6 sends a request with no arguments and returns the int from the reply.
     */
    public final int getCharacterSetECIByName() throws RemoteException {
        Parcel reply = transactAndReadReply(6, obtainRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 3 takes the same arguments as getModuleVersion under a different code, so the
     * two calls are not interchangeable.
     */
    public final int getCharacterSetECIByName(IObjectWrapper wrapper, String name, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactAndReadReply(3, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 7 writes a long after the flag.
     */
    public final IObjectWrapper valueOf(IObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transactAndReadReply(7, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 4 takes the same arguments as loadModule under a different code.
     */
    public final IObjectWrapper values(IObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        Parcel reply = transactAndReadReply(4, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 8 writes a second wrapper after the int, so the remote side reads wrapper, name,
     * int and wrapper in that order.
     */
    public final IObjectWrapper getCharacterSetECIByName(IObjectWrapper wrapper, String name, int value, IObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeStrongInterface(data, wrapper2);
        Parcel reply = transactAndReadReply(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
