/*
 * Implements ByteSlicer with Arrays.copyOfRange, so each slice is a new array separate from the
 * input.
 */
package app;

import java.util.Arrays;

public final class ArrayByteSlicer implements ByteSlicer {

    @Override
    public final byte[] slice(byte[] input, int start, int length) {
        return Arrays.copyOfRange(input, start, start + length);
    }
}
