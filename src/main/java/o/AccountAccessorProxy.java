package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.IAccountAccessor;
import app.ParcelHelper;
import hooks.android.StringTable;

public final class AccountAccessorProxy extends BaseProxy implements IAccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, StringTable.get(25181));
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Transaction code 2 takes no arguments. The Account is read through ParcelHelper before the
        // reply is recycled.
        Parcel sendRequest = transactAndReadReply(2, obtainRequestParcel());
        Account account = (Account) ParcelHelper.readParcelable(sendRequest, Account.CREATOR);
        sendRequest.recycle();
        return account;
    }
}
