/*
 * Rebuilds a ConnectionResult from a parcel. It loops while the parcel position is before the
 * bound returned by NH_ and dispatches on each header's field id. Ids 1 and 2 fill two ints, 3 a
 * PendingIntent and 4 a string. Fields may arrive in any order, and an absent field keeps its
 * initial 0 or null.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator<ConnectionResult> {
    @Override
    public final ConnectionResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.NH_(parcel);
        int secondInt = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.Nz_(parcel);
            int fieldId = SafeParcelReader.getCharacterSetECIByName(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.NB_(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.NB_(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.Nn_(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.NG_(parcel, header);
            } else {
                str = SafeParcelReader.No_(parcel, header);
            }
        }
        SafeParcelReader.Nt_(parcel, end);
        return new ConnectionResult(firstInt, secondInt, pendingIntent, str);
    }

    @Override
    public final ConnectionResult[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
