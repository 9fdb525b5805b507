/*
 * Rebuilds a FastJsonResponse.Field from a SafeParcel. It walks field headers up to the object's
 * end and fills locals by field id 1 to 9, then checks the end and builds the Field. Fields that
 * are absent keep their zero, false or null defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class uInt8 implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Gives the parcel position where this object ends, and the loop stops there.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int version = 0;
		int inType = 0;
		boolean inIsArray = false;
		int outType = 0;
		boolean outIsArray = false;
		String outName = null;
		int fieldId = 0;
		String className = null;
		com.google.android.gms.common.server.converter.zaa converter = null;
		// Fields may come in any order. A repeated id overwrites the earlier value.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					version = SafeParcelReader.readInt(parcel, header);
					break;

				case 2:
					inType = SafeParcelReader.readInt(parcel, header);
					break;

				case 3:
					inIsArray = SafeParcelReader.readBoolean(parcel, header);
					break;

				case 4:
					outType = SafeParcelReader.readInt(parcel, header);
					break;

				case 5:
					outIsArray = SafeParcelReader.readBoolean(parcel, header);
					break;

				case 6:
					outName = SafeParcelReader.createString(parcel, header);
					break;

				case 7:
					fieldId = SafeParcelReader.readInt(parcel, header);
					break;

				case 8:
					className = SafeParcelReader.createString(parcel, header);
					break;

				case 9:
					converter = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.server.converter.zaa.CREATOR);
					break;

				default:
					// Unknown ids are skipped by their header length, so a writer that adds fields
					// can still be read.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Checks that reading stopped exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The arguments follow field ids 1 to 9 in order.
		return new FastJsonResponse.Field(version, inType, inIsArray, outType, outIsArray, outName, fieldId, className, converter);
	}

	@Override
	public final Object[] newArray(int i) {
		// The new array holds i null slots.
		return new FastJsonResponse.Field[i];
	}
}
