/*
 * A Parcelable.Creator that rebuilds a zze from a SafeParcelable parcel. It reads fields 2 to 9 by
 * id into locals and skips any other id. Each absent field keeps its default, which is null for
 * objects and arrays and true for the boolean. The constructor call then passes the values in its
 * own order, so the field ids and the argument order must be kept in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class fetchFonts implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object. Every field read below must stay inside it.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzr parcelable = null;
        byte[] bArr = null;
        int[] iArr = null;
        String[] strArr = null;
        int[] iArr2 = null;
        byte[][] bArr2 = null;
        ExperimentTokens[] experimentTokensArr = null;
        // The default is true, so a parcel without field 8 yields true, not false.
        boolean z = true;
        while (parcel.dataPosition() < readHeader) {
            int readHeader2 = SafeParcelReader.readHeader(parcel);
            // The header encodes both the field id and its size, so each case reads exactly its
            // field and the loop advances.
            switch (SafeParcelReader.getFieldId(readHeader2)) {
                case 2:
                    parcelable = SafeParcelReader.createParcelable(parcel, readHeader2, zzr.CREATOR);
                    break;
                case 3:
                    bArr = SafeParcelReader.createByteArray(parcel, readHeader2);
                    break;
                case 4:
                    iArr = SafeParcelReader.createIntArray(parcel, readHeader2);
                    break;
                case 5:
                    strArr = SafeParcelReader.createStringArray(parcel, readHeader2);
                    break;
                case 6:
                    iArr2 = SafeParcelReader.createIntArray(parcel, readHeader2);
                    break;
                case 7:
                    bArr2 = SafeParcelReader.createByteArrayArray(parcel, readHeader2);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, readHeader2);
                    break;
                case 9:
                    experimentTokensArr = SafeParcelReader.createTypedArray(parcel, readHeader2, ExperimentTokens.CREATOR);
                    break;
                // Unknown ids are skipped using the size in their header, so newer writers with
                // extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader2);
                    break;
            }
        }
        // Throws if the position has gone past the end offset.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // The boolean is passed before the token array even though field 8 is read before field 9;
        // this argument order is the constructor's.
        return new zze(parcelable, bArr, iArr, strArr, iArr2, bArr2, z, experimentTokensArr);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array required by Parcelable.Creator.
        return new zze[i];
    }
}
