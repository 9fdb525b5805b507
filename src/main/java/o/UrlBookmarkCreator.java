/*
 * Rebuilds a Barcode.UrlBookmark from a SafeParcel-encoded Parcel, reading string fields 2 and 3
 * and skipping any other field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class UrlBookmarkCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new Barcode.UrlBookmark[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Gives the end offset of this object; reading stops there, and ensureAtEnd checks that the
      // position lands on it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String field2 = null;
      String field3 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // A missing id leaves its argument null; field 2 goes first and field 3 second.
      Barcode.UrlBookmark bookmark = new Barcode.UrlBookmark(field2, field3);
      return bookmark;
   }
}
