package o;

import kotlin.text.CharsKt;

/**
 * Radix check for number-to-text conversions, handed on to the Kotlin library.
 */
final class getCipherPassword {

    /** Returns the radix; throws IllegalArgumentException when it lies outside 2..36. */
    static int getCharacterSetECIByName(int radix) {
        return CharsKt.checkRadix(radix);
    }

    private getCipherPassword() {
    }
}
