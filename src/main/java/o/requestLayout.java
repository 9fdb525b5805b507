/*
 * Implements scrollByInternal by returning a new array holding length bytes starting at offset.
 * The constructor that takes a scrollStep ignores it.
 */
package o;

import java.util.Arrays;

public final class requestLayout implements scrollByInternal {
    private requestLayout() {
    }

    @Override
    public final byte[] getCharacterSetECIByName(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    public requestLayout(scrollStep step) {
        this();
    }
}
