package o;

import kotlin.collections.ArraysKt;

/**
 * Array searches for the read-only collection views, handed on to the Kotlin library.
 */
final class setDataObject {

    /** The index of the first element equal to the value, or -1. */
    static int indexOf(int[] array, int value) {
        return ArraysKt.indexOf(array, value);
    }

    static int indexOf(byte[] array, byte value) {
        return ArraysKt.indexOf(array, value);
    }

    static int indexOf(long[] array, long value) {
        return ArraysKt.indexOf(array, value);
    }

    private setDataObject() {
    }
}
