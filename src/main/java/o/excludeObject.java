/*
 * A Parcelable.Creator that reads a Configuration from a SafeParcelable parcel. It walks the field
 * headers until the object's end offset and keeps field 2 as an int, field 3 as a typed zzi array
 * and field 4 as a string array. Unknown fields are skipped, and absent fields stay 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.zzi;

public final class excludeObject implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = 0;
        zzi[] zziArr = null;
        // Reads the object header and returns the position where this object's data ends. The loop
        // below stops there.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        while (parcel.dataPosition() < readHeader) {
            int readHeader2 = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader2);
            // Field ids can come in any order, and a repeated id overwrites the earlier value. For
            // example, the order 4, 2 still gives the string array and the int.
            if (fieldId == 2) {
                readInt = SafeParcelReader.readInt(parcel, readHeader2);
            } else if (fieldId == 3) {
                zziArr = SafeParcelReader.createTypedArray(parcel, readHeader2,
                        com.google.android.gms.phenotype.zzi.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader2);
            } else {
                strArr = SafeParcelReader.createStringArray(parcel, readHeader2);
            }
        }
        // Fails if the reads overran the end offset, so a malformed parcel is rejected instead of
        // being partly used.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new Configuration(readInt, zziArr, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array required by Parcelable.Creator; its elements start as null.
        return new Configuration[i];
    }
}
