/*
 * Rebuilds a zzi from a SafeParcel. It reads the object header to learn where the object's data
 * ends, then reads field-tagged entries up to that point and keeps the last value seen for each
 * known field id. Finally it passes all eight values to the zzi constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class ConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcelable for typed arrays; every element starts as null.
        return new zzi[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Returns the offset where this object's data ends; the loop below reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        double doubleValue = 0.0;
        String stringValue = null;
        String name = null;
        byte[] bytes = null;
        boolean booleanValue = false;
        // Fields absent from the parcel keep these defaults, such as 0 for both ints and null for
        // the strings and the byte array.
        int valueType = 0;
        int storageType = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Id 1 and any id not listed are skipped by the size in their header, so a parcel
                // with extra fields still parses.
                case 1:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 8:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    storageType = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }

        // Throws if reading stopped anywhere other than end, which catches a header whose stated
        // size does not match its data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(name, longValue, booleanValue, doubleValue, stringValue, bytes, valueType, storageType);
    }
}
