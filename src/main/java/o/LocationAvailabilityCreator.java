/*
 * Rebuilds LocationAvailability objects from a Parcel in the safe-parcel format by reading tagged
 * fields until the object's end offset. It also allocates arrays of them for the Parcelable
 * machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

/**
 * Used for parcel serialization.
 */
public final class LocationAvailabilityCreator implements Parcelable.Creator<LocationAvailability> {
    @Override
    public final LocationAvailability[] newArray(int size) {
        return new LocationAvailability[size];
    }

    @Override
    public final LocationAvailability createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply to fields missing from the parcel: 1000 for field 4, 0 for field 3,
        // 1 for fields 1 and 2, and no items for field 5.
        int readInt = 1000;
        long readLong = 0;
        zzaj[] items = null;
        int readInt2 = 1;
        int readInt3 = 1;
        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    readInt3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    readInt2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    readLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    readInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    items = SafeParcelReader.createTypedArray(parcel, header, zzaj.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so parcels that carry extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order differs from the field ids: field 4 comes first, then
        // 1, 2, 3 and 5.
        return new LocationAvailability(readInt, readInt3, readInt2, readLong, items);
    }
}
