/*
 * Rebuilds a zzac from a safe-parcel Parcel: it validates the object header, reads tagged fields
 * in any order up to the object's end, checks that end, then passes all eleven values to the zzac
 * constructor. Fields that never appear keep their defaults of null, 0.0f, 0 or false, and an id
 * seen twice keeps its last value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzac;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzw;

public final class ElementParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Typed as zzac to match the objects createFromParcel returns.
        return new zzac[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's data; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzaj[] items = null;
        zzw firstBox = null;
        zzw secondBox = null;
        zzw thirdBox = null;
        String text = null;
        String secondText = null;
        float score = 0.0f;
        int firstNumber = 0;
        boolean flag = false;
        int secondNumber = 0;
        int thirdNumber = 0;
        // Every case ends with continue, so only field id 2 reaches the code after the switch.
        fieldLoop : while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // An unrecognized id is skipped by the size in its header, so it does not stop the
                // loop.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue fieldLoop;
                }
                case 12: {
                    thirdNumber = SafeParcelReader.readInt(parcel, header);
                    continue fieldLoop;
                }
                case 11: {
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    continue fieldLoop;
                }
                case 10: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue fieldLoop;
                }
                case 9: {
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    continue fieldLoop;
                }
                case 8: {
                    secondText = SafeParcelReader.createString(parcel, header);
                    continue fieldLoop;
                }
                case 7: {
                    score = SafeParcelReader.readFloat(parcel, header);
                    continue fieldLoop;
                }
                case 6: {
                    text = SafeParcelReader.createString(parcel, header);
                    continue fieldLoop;
                }
                case 5: {
                    thirdBox = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                    continue fieldLoop;
                }
                case 4: {
                    secondBox = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                    continue fieldLoop;
                }
                case 3: {
                    firstBox = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                    continue fieldLoop;
                }
                // Field 2 has no body of its own: it falls out of the switch into the typed-array
                // read below.
                case 2: 
            }
            items = SafeParcelReader.createTypedArray(parcel, header, zzaj.CREATOR);
        }
        // Fails if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 2 to 12: items, the three zzw boxes from ids 3 to 5,
        // text 6, score 7, secondText 8, firstNumber 9, flag 10, secondNumber 11, thirdNumber 12.
        return new zzac(items, firstBox, secondBox, thirdBox, text, score, secondText, firstNumber, flag, secondNumber, thirdNumber);
    }
}
