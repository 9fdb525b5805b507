/*
 * Builds two lookup tables that turn constants of the zzbm and zzay enums into case numbers 1 to
 * 3, indexed by each constant's ordinal. Constants that are not listed keep the default 0. Each
 * assignment sits in its own try block, so a constant that is absent from the enum at run time is
 * skipped rather than failing class loading. The zzay table is created inside the static block,
 * after the zzbm entries are filled.
 */
package o;

import com.google.android.gms.internal.places.zzay;
import com.google.android.gms.internal.places.zzbm;

// Ordinal lookup tables for switches over zzbm and zzay
public final class getPreserveFocusAfterLayout {
    /**
     * Sized to the enum's value count, so every ordinal is a valid index.
     */
    public static final int[] zzbmIndex = new int[zzbm.values().length];
    public static final int[] zzayIndex;

    static {
        try {
            zzbmIndex[zzbm.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zzbmIndex[zzbm.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zzbmIndex[zzbm.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        zzayIndex = new int[zzay.values().length];
        try {
            zzayIndex[zzay.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zzayIndex[zzay.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zzayIndex[zzay.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
