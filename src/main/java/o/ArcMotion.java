/*
 * Parcelable creator that rebuilds LocationSettingsStates from a SafeParcel-encoded parcel.
 * createFromParcel reads the object header to get the end offset and then loops over tagged
 * fields. It stores field ids 1 to 6 as six booleans and skips any other id, so extra fields from
 * a writer do not break reading.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class ArcMotion implements Parcelable.Creator {
   public final Object[] newArray(int n) {
      return new LocationSettingsStates[n];
   }

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every flag starts false, so a field absent from the parcel reads as false.
      boolean gpsUsable = false;
      boolean networkLocationUsable = false;
      boolean bleUsable = false;
      boolean gpsPresent = false;
      boolean networkLocationPresent = false;
      boolean blePresent = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            gpsUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            networkLocationUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            bleUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            gpsPresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            networkLocationPresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            blePresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails if reading did not stop exactly at the end offset taken from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow field ids 1 through 6 in order.
      return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
   }
}
