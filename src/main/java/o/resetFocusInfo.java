package o;

import java.util.Arrays;

/**
 * One unknown field kept as read: its tag and its encoded bytes.
 */
final class resetFocusInfo {
    final int versionCode;
    final byte[] payload;

    resetFocusInfo(int versionCode, byte[] payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof resetFocusInfo)) {
            return false;
        }
        resetFocusInfo other = (resetFocusInfo) object;
        return this.versionCode == other.versionCode && Arrays.equals(this.payload, other.payload);
    }

    @Override
    public final int hashCode() {
        return (this.versionCode + 527) * 31 + Arrays.hashCode(this.payload);
    }
}
