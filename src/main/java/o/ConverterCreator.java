/*
 * Rebuilds a zaa from a parcel. It loops while the position is before the bound from NH_ and
 * dispatches on each header's field id. Id 1 fills the int and id 2 a StringToIntConverter through
 * its CREATOR. A missing field stays 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.NH_(parcel);
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.Nz_(parcel);
            int fieldId = SafeParcelReader.getCharacterSetECIByName(header);
            if (fieldId == 1) {
                i = SafeParcelReader.NB_(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.NG_(parcel, header);
            } else {
                stringToIntConverter = SafeParcelReader.Nn_(parcel, header, StringToIntConverter.CREATOR);
            }
        }
        SafeParcelReader.Nt_(parcel, end);
        return new zaa(i, stringToIntConverter);
    }

    @Override
    public final zaa[] newArray(int i) {
        return new zaa[i];
    }
}
