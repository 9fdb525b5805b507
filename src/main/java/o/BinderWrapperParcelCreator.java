package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

/**
 * Rebuilds a BinderWrapper from a parcel; newArray returns an array of nulls of the requested
 * size.
 */
public final class BinderWrapperParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new BinderWrapper(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }

}
