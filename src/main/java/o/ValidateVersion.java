/*
 * Parcelable creator that rebuilds a FavaDiagnosticsEntity from the SafeParcelable field format.
 * It reads the object header to find where the object ends, then walks field headers up to that
 * point. Fields 1, 2 and 3 are passed to the constructor in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class ValidateVersion implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the ints and null for the
        // string.
        int thirdField = 0;
        String secondField = null;
        int firstField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstField = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondField = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdField = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded size, so parcels that carry
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails when reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(firstField, secondField, thirdField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
