/*
 * Rebuilds a DetectedActivity from a parcel in SafeParcelable layout by reading field-tagged
 * headers up to the object's end offset. It also allocates typed arrays when a parcel holds an
 * array of activities.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new DetectedActivity[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the position where this object's data ends. The loop stops there so it never
        // reads fields that belong to the next object in the parcel.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps the value 0.
        int activityType = 0;
        int confidence = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown field ids are skipped, so a parcel written with extra fields still
                    // decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    confidence = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 1: {
                    activityType = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Fails if reading went past the end offset, which marks the parcel as malformed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectedActivity(activityType, confidence);
    }
}
