/*
 * Binder interface with one call, respond, which receives a ResponseCallback. Stub is the
 * receiving side: its constructor registers it under DESCRIPTOR. onTransact answers interface
 * queries with that descriptor, and turns the first call transaction into a callback proxy before
 * calling respond.
 */
package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.w;

public interface Responder extends IInterface {
  String DESCRIPTOR = w.a(30111).replace('$', '.');

  void respond(ResponseCallback callback);

  public static abstract class Stub extends Binder implements Responder {
	
	public Stub() {
	  attachInterface(this, DESCRIPTOR);
	}

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = DESCRIPTOR;
      // Only call transactions are checked for the interface token, so system codes such as
      // INTERFACE_TRANSACTION skip the check.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(descriptor);
          return true;
        case IBinder.FIRST_CALL_TRANSACTION:
          IBinder _arg0;
          _arg0 = data.readStrongBinder();
          ResponseCallback _arg1;
          _arg1 = ResponseCallback.Stub.asInterface(_arg0);
          // Nothing is written to reply for this call.
          this.respond(_arg1);
          return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
      return (IBinder) this;
    }
  }
}
