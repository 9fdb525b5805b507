/*
 * Value holder that compares by versionCode and by payload contents, so two instances holding
 * equal bytes in different arrays are equal and hash alike.
 */
package o;

import java.util.Arrays;

final class FocusInfo {
    int versionCode;
    byte[] payload;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FocusInfo)) {
            return false;
        }
        FocusInfo other = (FocusInfo) object;
        if (this.versionCode == other.versionCode && Arrays.equals(this.payload, other.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31; for example, versionCode 1 with a null payload gives 528*31 + 0 = 16368.
        return ((this.versionCode + 527) * 31) + Arrays.hashCode(this.payload);
    }
}
