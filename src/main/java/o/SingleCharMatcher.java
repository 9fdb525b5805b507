/*
 * Matcher that accepts exactly one character and prints it as four hex digits between two table
 * strings.
 */
package o;

import hooks.android.StringTable;

final class SingleCharMatcher extends FastMatcher {
    private final char character;

    SingleCharMatcher(final char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(final char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        // Slots 2..5 receive the four hex digits of the character.
        final char[] array = new char[6];
        int n = this.character;
        final int n2 = 4;
        // Each pass uses the low four bits as an index into the digit string and writes from slot
        // 5 down to slot 2. For 'A' (0x41) the indices are 1, 4, 0 and 0, which go to slots 5, 4,
        // 3 and 2.
        for (int i = 0; i < n2; ++i) {
            array[5 - i] = StringTable.a(22390).charAt(n & 0xF);
            n >>= 4;
        }
        final String copyValueOf = String.copyValueOf(array);
        final StringBuilder sb = new StringBuilder(StringTable.a(22391));
        sb.append(copyValueOf);
        sb.append(StringTable.a(22392));
        return sb.toString();
    }
}
