package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds Feature from a parcel of tagged fields, which may come in any order.
 */
public final class FeatureCreator implements Parcelable.Creator<Feature> {
    @Override
    public final Feature createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.NH_(parcel);
        String str = null;
        // Defaults for absent fields: a null string, -1 for the long and 0 for the int.
        long j = -1;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.Nz_(parcel);
            // Field 1 is the string, 2 the int and 3 the long. Any other id is handed to NG_ and
            // not stored.
            int fieldId = SafeParcelReader.getCharacterSetECIByName(header);
            if (fieldId == 1) {
                str = SafeParcelReader.No_(parcel, header);
            } else if (fieldId == 2) {
                i = SafeParcelReader.NB_(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.NG_(parcel, header);
            } else {
                j = SafeParcelReader.NE_(parcel, header);
            }
        }
        SafeParcelReader.Nt_(parcel, end);
        return new Feature(str, i, j);
    }

    @Override
    public final Feature[] newArray(int i) {
        return new Feature[i];
    }
}
