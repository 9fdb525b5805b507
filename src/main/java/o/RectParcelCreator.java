/*
 * Rebuilds a zzae holding one Rect from a safe-parcel Parcel, reading field 2 and skipping every
 * other field up to the object's end.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzae;

public final class RectParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzae[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent; a repeated field 2 keeps the last Rect.
        Rect rect = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzae(rect);
    }
}
