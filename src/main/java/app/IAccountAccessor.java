/*
 * Binder interface for fetching an Account. Stub.asInterface turns an IBinder into an
 * IAccountAccessor, and Stub.dispatchTransaction serves transaction code 2 by calling getAccount
 * and writing the result to the reply.
 */
package app;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;
import o.AccountAccessorProxy;
import o.fillRemainingScrollValues;

public interface IAccountAccessor extends IInterface {
    public abstract Account getAccount() throws RemoteException;

    public static abstract class Stub extends fillRemainingScrollValues implements IAccountAccessor {
        /**
         * Returns null for a null binder, the local object when the binder's local interface
         * implements IAccountAccessor, and otherwise a proxy.
         */
        public static IAccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(21814));
            if (queryLocalInterface instanceof IAccountAccessor) {
                return (IAccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        public Stub() {
            super(StringTable.get(21813));
        }

        @Override // o.fillRemainingScrollValues
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code returns false, which reports the transaction as unhandled.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker must come before the payload, since the reading side checks
            // it first.
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, account);
            return true;
        }
    }
}
