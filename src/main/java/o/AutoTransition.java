/*
 * Parcelable creator that rebuilds LocationSettingsResult from a SafeParcel-encoded parcel. It
 * reads a Status from field 1 and a LocationSettingsStates from field 2, skips any other field,
 * and checks that reading stops at the end offset from the header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class AutoTransition implements Parcelable.Creator {
   public final Object[] newArray(int n) {
      return new LocationSettingsResult[n];
   }

   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Both parts start null, so a parcel that lacks a field yields a result with that part null.
      com.google.android.gms.common.api.Status status = null;
      LocationSettingsStates states = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               // The nested object is read through its own CREATOR, so field 2 is decoded by
               // LocationSettingsStates' creator.
               states = (LocationSettingsStates)SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
            }
         } else {
            status = (com.google.android.gms.common.api.Status)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.api.Status.CREATOR);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationSettingsResult(status, states);
   }
}
