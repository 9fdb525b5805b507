/*
 * Rebuilds a zzk from a safe-parcel by reading field headers up to the end position. Field 1 is a
 * Bundle, 2 a Feature array, 3 an int and 4 a ConnectionTelemetryConfiguration, and any other id
 * is skipped. Fields absent from the parcel stay null or 0 when the object is built.
 */
package core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below.
        int end = SafeParcelReader.NH_(parcel);
        Bundle bundle = null;
        com.google.android.gms.common.Feature[] features = null;
        com.google.android.gms.common.internal.ConnectionTelemetryConfiguration configuration = null;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.Nz_(parcel);
            // The field id comes from the header, which the readers below also take to locate that
            // field's data.
            int fieldId = SafeParcelReader.getCharacterSetECIByName(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.Nh_(parcel, header);
                continue;
            }

            if (fieldId == 2) {
                features = SafeParcelReader.Nr_(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                continue;
            }

            if (fieldId == 3) {
                intField = SafeParcelReader.NB_(parcel, header);
                continue;
            }

            // Unknown ids are stepped over with NG_, so the loop keeps reading the remaining
            // fields.
            if (fieldId != 4) {
                SafeParcelReader.NG_(parcel, header);
                continue;
            }

            configuration = SafeParcelReader.Nn_(parcel, header, com.google.android.gms.common.internal.ConnectionTelemetryConfiguration.CREATOR);
        }

        SafeParcelReader.Nt_(parcel, end);
        return new com.google.android.gms.common.internal.zzk(bundle, features, intField, configuration);
    }

    @Override
    public final Object[] newArray(int size) {
        // An array of the given size with every slot null.
        return new com.google.android.gms.common.internal.zzk[size];
    }
}
