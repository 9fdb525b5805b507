/*
 * A Parcelable creator that rebuilds zzbk objects from a Parcel and allocates zzbk arrays of the
 * requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.gtm.zzbk;

public final class GetTargetFragmentUsageViolation implements Parcelable.Creator
{
    @Override
    @Deprecated
    public final Object createFromParcel(final Parcel parcel) {
        return new zzbk(parcel);
    }
    
    @Override
    @Deprecated
    public final Object[] newArray(final int n) {
        return new zzbk[n];
    }
}
