/*
 * A major.minor.patch version fixed at 1.9.0 and packed into a single int code, which alone
 * decides ordering, equality and hashing. The constructor checks each part against a 0..255 range
 * and throws IllegalArgumentException with the version text when a check fails. CURRENT is
 * obtained from GBSwitchCompatFactory.create.
 */
package o;

import hooks.android.w;

public final class GBSwitchCompat implements Comparable {
    public static final Marker MARKER = new Marker((byte) 0);
    public static final GBSwitchCompat CURRENT = GBSwitchCompatFactory.create();
    private final int major;
    private final int minor;
    private final int patch;
    /**
     * Comparing codes orders versions by major, then minor, then patch, as long as each part fits
     * in 8 bits.
     */
    private final int code;

    public GBSwitchCompat() {
        this.major = 1;
        this.minor = 9;
        this.patch = 0;
        // each component must fall within 0..255
        PostponeTransactionConfirmInput majorRange = new CardChangePasswordMobileInput(0, 255);
        // With 0..255 ranges and the fixed parts 1, 9 and 0, every check here passes, so the code
        // is assigned and the throw below is not reached.
        if (majorRange.first <= 1 && majorRange.last > 0) {
            PostponeTransactionConfirmInput minorRange = new CardChangePasswordMobileInput(0, 255);
            if (minorRange.first <= 9 && 9 <= minorRange.last) {
                PostponeTransactionConfirmInput patchRange = new CardChangePasswordMobileInput(0, 255);
                if (patchRange.first <= 0 && patchRange.last >= 0) {
                    // (major << 16) | (minor << 8) | patch
                    this.code = 67840;
                    return;
                }
            }
        }
        String message = new StringBuilder(w.a(10786)).append(1).append('.').append(9).append('.').append(0).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final int compareTo(Object obj) {
        GBSwitchCompat gBSwitchCompat = (GBSwitchCompat) obj;
        // The subtraction cannot overflow, because codes stay below 2^24.
        return this.code - gBSwitchCompat.code;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        GBSwitchCompat gBSwitchCompat;
        if (this == obj) {
            return true;
        }
        // Null or any other type compares unequal; two versions are equal exactly when their codes
        // match.
        if (obj instanceof GBSwitchCompat) {
            gBSwitchCompat = (GBSwitchCompat) obj;
        } else {
            gBSwitchCompat = null;
        }
        GBSwitchCompat gBSwitchCompat2 = gBSwitchCompat;
        return gBSwitchCompat2 != null && this.code == gBSwitchCompat2.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    /**
     * Carries no data; the public byte constructor only delegates to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
