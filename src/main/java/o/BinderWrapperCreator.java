/*
 * Parcelable creator that rebuilds the messaging binder wrapper by reading a single strong binder
 * from the parcel, and allocates typed arrays of that wrapper.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final IBinder binder = parcel.readStrongBinder();
        return new com.google.android.gms.cloudmessaging.zzd(binder);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new com.google.android.gms.cloudmessaging.zzd[n];
    }
}
