package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hooks.android.StringTable;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
    AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(25181));
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Transaction code 2 takes no arguments. The Account is read through ParcelUtil before the
        // reply is recycled.
        Parcel sendRequest = sendRequest(2, createRequest());
        Account account = (Account) ParcelUtil.readParcelable(sendRequest, Account.CREATOR);
        sendRequest.recycle();
        return account;
    }
}
