/*
 * Holds ordinal-indexed tables that give switch statements a case number for each listed zzcq and
 * zzcd constant, while constants not listed keep 0.
 */
package app;

import com.google.android.gms.internal.clearcut.zzcd;
import com.google.android.gms.internal.clearcut.zzcq;

// Ordinal lookup tables used by switch statements over these enums
public final class EnumSwitchMaps {
    /**
     * Sized from values() so every ordinal of the enum fits.
     */
    public static final int[] valueTypes = new int[zzcq.values().length];
    public static final int[] collectionTypes;

    static {
        // NoSuchFieldError is caught per entry, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            valueTypes[zzcq.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[zzcq.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[zzcq.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        collectionTypes = new int[zzcd.values().length];
        try {
            collectionTypes[zzcd.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[zzcd.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypes[zzcd.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
