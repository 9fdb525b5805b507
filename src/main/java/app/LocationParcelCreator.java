/*
 * Rebuilds a zzbf from a SafeParcel-encoded Parcel by reading six numbered fields in whatever
 * order they appear, and creates zzbf arrays for Parcelable.
 */
package app;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzbf;

public final class LocationParcelCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new zzbf[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    zzbd nested = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: 1 for the integer and null for the
    // nested object, the intent and the three binders.
    int intValue = 1;
    IBinder sixthBinder = null;
    PendingIntent pendingIntent = null;
    IBinder fifthBinder = null;
    IBinder thirdBinder = null;
    // end is the absolute position where this object's data stops; unknown field ids are skipped,
    // so data written with extra fields still parses.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          intValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          nested = SafeParcelReader.createParcelable(parcel, header, zzbd.CREATOR);
          break;
        case 3:
          thirdBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 4:
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 5:
          fifthBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 6:
          sixthBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading did not stop exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field ids 1 to 6 in order, although the binder variables were declared in a
    // different order.
    return new zzbf(intValue, nested, thirdBinder, pendingIntent, fifthBinder, sixthBinder);
  }
}
