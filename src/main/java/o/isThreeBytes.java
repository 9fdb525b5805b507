package o;

import android.os.Parcel;

/**
 * Booleans in a parcel, written as the int 1 or 0.
 */
final class isThreeBytes {
    private isThreeBytes() {
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
