package o;

import com.google.android.gms.internal.clearcut.zzfl;

// Switch table over the zzfl field types.
final class requireDialog {
    /**
     * Maps each zzfl constant's ordinal to a case number from 1 to 18. Keying by ordinal() keeps
     * the table right if the enum is reordered. A constant absent at run time raises
     * NoSuchFieldError, which is swallowed, so its slot stays 0 and a switch on it falls to the
     * default case.
     */
    static final int[] valueOf = new int[zzfl.values().length];

    static {
        try {
            valueOf[zzfl.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
