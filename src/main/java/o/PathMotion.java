/*
 * Parcelable.Creator that rebuilds a zzj object from a parcel written in SafeParcel format. Field
 * ids 1 to 5 hold a boolean, a long, a float, a long and an int, and they are passed to the
 * constructor in that order. Any field missing from the parcel keeps its starting value: true, 50,
 * 0.0f, Long.MAX_VALUE and Integer.MAX_VALUE.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzj;

 public final class PathMotion implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        int i = Integer.MAX_VALUE;
        long j = Long.MAX_VALUE;
        long j2 = 50;
        boolean z = true;
        // Reads field headers until the data position reaches the bound from validateObjectHeader.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields can arrive in any order; unknown ids are skipped so parcels with extra fields
            // still load.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzj(z, j2, f, j, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by the platform when it unparcels arrays.
        return new zzj[i];
    }
}
