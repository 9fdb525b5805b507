/*
 * Parcelable creator that rebuilds a PlacePhotoResult from a safe-parcel. It reads fields by id
 * until the end position given by the object header, taking field 1 as the Status and field 2 as
 * the BitmapTeleporter, then builds the result. newArray returns arrays typed as PlacePhotoResult.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.PlacePhotoResult;

public final class PlacePhotoResultCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new PlacePhotoResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BitmapTeleporter bitmap = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                // Unknown field ids are skipped, and a field that never appears leaves its value
                // null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    bitmap = SafeParcelReader.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    break;
            }
        }
        // Fails the read if parsing did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlacePhotoResult(status, bitmap);
    }
}
