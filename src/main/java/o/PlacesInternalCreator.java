/*
 * Rebuilds a places zzb object from a SafeParcel-encoded Parcel and allocates arrays of that type.
 * Fields are read in any order until the object's end. Fields 1 and 2 are ints passed to the
 * constructor in that order, and every other field is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlacesInternalCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.location.places.internal.zzb[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel stay 0.
        int number2 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    number1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    number2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.location.places.internal.zzb(number1, number2);
    }
}
