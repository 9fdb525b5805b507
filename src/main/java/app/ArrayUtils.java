/*
 * Null-tolerant helpers for comparing and hashing arrays, plus a field copy between two objects of
 * the same type. A null int array counts as equal to an empty one. Object arrays are compared and
 * hashed over their non-null elements only.
 */
package app;

import java.nio.charset.Charset;
import java.util.Arrays;

import hooks.android.StringTable;
import o.performAttach;
import o.performConfigurationChanged;

public final class ArrayUtils {
    public static final Object LOCK = new Object();
    private static final Charset fallbackCharset = Charset.forName(StringTable.get(18786));
    protected static final Charset primaryCharset = Charset.forName(StringTable.get(18785));

    public static boolean intArraysEqual(int[] first, int[] second) {
        if (first == null || first.length == 0) {
            return second == null || second.length == 0;
        } else {
            return Arrays.equals(first, second);
        }
    }

    // Compares the non-null elements of both arrays in order, ignoring nulls
    public static boolean objectArraysEqual(Object[] first, Object[] second) {
        // A null array acts as length 0, and i and j advance independently so that runs of nulls
        // in either array are skipped; for example, [null, "a"] against ["a", null] matches "a"
        // with "a", then both sides reach the end and the result is true.
        int a = first == null ? 0 : first.length;
        int b = second == null ? 0 : second.length;
        int i = 0;
        int j = 0;
        while (true) {
            for (; i < a && first[i] == null; i++) {
            }
            for (; j < b && second[j] == null; j++) {
            }
            boolean aEnd = i >= a;
            boolean bEnd = j >= b;
            if (aEnd && bEnd) {
                return true;
            }
            if (aEnd != bEnd) {
                return false;
            }
            if (!first[i].equals(second[j])) {
                return false;
            }
            i++;
            j++;
        }
    }

    public static int intArrayHash(int[] array) {
        // Arrays.hashCode of an empty array is 1, so the explicit check makes null and empty both
        // hash to 0, which matches intArraysEqual treating them as equal.
        return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
    }

    public static int objectArrayHash(Object[] ar) {
        int a = ar == null ? 0 : ar.length;
        int result = 0;
        for (int i = 0; i < a; i++) {
            Object o = ar[i];
            // Nulls are skipped rather than hashed, so arrays that objectArraysEqual treats as
            // equal get the same hash; both [null, x] and [x] give x.hashCode().
            if (o != null) {
                result = (result * 31) + o.hashCode();
            }
        }
        return result;
    }

    public static void copyTo(performConfigurationChanged from, performConfigurationChanged to) {
        // A null source value is not copied, so the target keeps whatever it already held.
        if (from.getCharacterSetECIByName != null) {
            to.getCharacterSetECIByName = (performAttach) from.getCharacterSetECIByName.clone();
        }
    }
}
