/*
 * The four int fields 2 to 5 and the float field 6 are read in any order up to the object's end,
 * then passed to the zzw constructor. Absent fields stay 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzw;

/**
 * Reads zzw from a parcel. Field 1 is not read and is skipped like any unknown field.
 */
public final class unScrap implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int i) {
		// The new array holds i null slots.
		return new zzw[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int i = 0;
		int j = 0;
		int k = 0;
		int l = 0;
		float f = 0.0F;

		while (parcel.dataPosition() < end) {

			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			// The default branch sits before the cases, which does not change which case matches.
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;

			case 2: // '\002'
				i = SafeParcelReader.readInt(parcel, header);
				break;

			case 3: // '\003'
				j = SafeParcelReader.readInt(parcel, header);
				break;

			case 4: // '\004'
				k = SafeParcelReader.readInt(parcel, header);
				break;

			case 5: // '\005'
				l = SafeParcelReader.readInt(parcel, header);
				break;

			case 6: // '\006'
				f = SafeParcelReader.readFloat(parcel, header);
				break;
			}
		}
		// Checks that reading stopped exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Each value goes in by its field id: 2, 3, 4 and 5 as ints, then 6 as the float.
		return new zzw(i, j, k, l, f);
	}
}
