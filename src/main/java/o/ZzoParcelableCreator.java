/*
 * Rebuilds a zzo from a SafeParcelable-formatted parcel. It reads the object header to learn where
 * the object ends, then reads tagged fields until that position, mapping ids 1 to 4 to an int, a
 * zzm and two binders and skipping any other id.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzm;
import com.google.android.gms.internal.location.zzo;

public final class ZzoParcelableCreator implements Parcelable.Creator<zzo> {
	@Override
	public final zzo createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		zzm payload = null;
		IBinder secondBinder = null;
		IBinder firstBinder = null;
		// Field 1 defaults to 1 and the others to null when absent from the parcel.
		int intValue = 1;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					intValue = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					payload = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
					break;
				case 3:
					firstBinder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 4:
					secondBinder = SafeParcelReader.readIBinder(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// ensureAtEnd throws when reading did not stop exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Field 3's binder is passed before field 4's.
		return new zzo(intValue, payload, firstBinder, secondBinder);
	}

	@Override
	public final zzo[] newArray(int size) {
		return new zzo[size];
	}
}
