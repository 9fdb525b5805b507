/*
 * Wraps a remote IBinder for client-side calls. Callers take a request parcel already stamped with
 * the descriptor as its interface token, fill it, then send it through one of three transaction
 * helpers. Every helper recycles the request parcel, so a request must not be reused after
 * sending. Only transactForReply hands back a reply, and the caller then owns and must recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The returned reply is positioned after the exception header. If transact or readException
     * throws a RuntimeException, the reply is recycled here before rethrowing.
     */
    public final Parcel transactForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * Used when the reply carries no payload. It is still checked for a remote exception before
     * both parcels are recycled.
     */
    public final void transactVoid(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int code, Parcel request) {
        try {
            try {
                // A one-way call has no reply parcel and does not wait for the remote side.
                this.remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
            } finally {
                request.recycle();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. A
            // RemoteException from transact therefore leaves this method unwrapped, even though
            // there is no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public BinderProxyBase(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    // Rethrows any throwable, including a checked RemoteException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
