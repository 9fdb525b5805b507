/*
 * Rebuilds a Barcode.DriverLicense from a SafeParcel-encoded Parcel. It reads field headers up to
 * the object's end offset, keeps string fields 2 through 15 by id, skips any other id, and passes
 * the fourteen strings to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class DriverLicenseCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // Sized for Parcelable array creation; the elements start null.
      return new Barcode.DriverLicense[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the offset where this object's data ends; the loop below stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Each field stays null when its id never appears, so a parcel that lacks some ids still
      // yields a license with those values null.
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      String field10 = null;
      String field11 = null;
      String field12 = null;
      String field13 = null;
      String field14 = null;
      String field15 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids may arrive in any order; a repeated id keeps the last value read.
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            field9 = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            field10 = SafeParcelReader.createString(parcel, header);
            break;
         case 11:
            field11 = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.createString(parcel, header);
            break;
         case 13:
            field13 = SafeParcelReader.createString(parcel, header);
            break;
         case 14:
            field14 = SafeParcelReader.createString(parcel, header);
            break;
         case 15:
            field15 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // An unknown id is skipped by its header length, so parcels with extra fields can
            // still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that the read position landed exactly on the end offset before the object is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order must follow field ids 2 to 15; swapping two arguments would silently swap
      // those values.
      Barcode.DriverLicense license = new Barcode.DriverLicense(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
      return license;
   }
}
