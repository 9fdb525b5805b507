/*
 * Rebuilds a zax from its SafeParcel form: three ints from ids 1 to 3 and a Scope array from id 4,
 * skipping any other id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ZaxCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a length-i zax array of nulls for Parcelable array reads.
        return new zax[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Without field 4, the scope array passed to the constructor stays null, unlike the
        // default array used for GetServiceRequest.
        Scope[] scopeArr = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                i3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        // Throws if parsing stopped anywhere other than the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zax(i, i2, i3, scopeArr);
    }
}
