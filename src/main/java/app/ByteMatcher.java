/*
 * Abstract byte matcher; matches is true only when match, started at 0, returns 0.
 */
package app;

abstract class ByteMatcher {
    abstract int match(int i, byte[] bArr, int i2, int i3);

    abstract int match(CharSequence charSequence, byte[] bArr, int i, int i2);

    ByteMatcher() {
    }

    final boolean matches(byte[] bArr, int i, int i2) {
        return match(0, bArr, i, i2) == 0;
    }
}
