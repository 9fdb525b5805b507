package o;

/**
 * String helpers the code calls under this name: replace, last index of, blank test, and the
 * number-format failure.
 */
public final class setOpType {
    private setOpType() {
    }

    /**
     * Every occurrence of oldValue in str replaced by newValue, case-sensitively.
     */
    public static String getCharacterSetECIByName(String str, String oldValue, String newValue) {
        return str.replace(oldValue, newValue);
    }

    /**
     * The last index of str in sequence at or before startIndex, or -1.
     */
    public static int lastIndexOf(CharSequence sequence, String str, int startIndex) {
        return sequence.toString().lastIndexOf(str, startIndex);
    }

    /**
     * True when every character is whitespace, and for an empty sequence.
     */
    public static boolean isBlank(CharSequence sequence) {
        for (int i = 0; i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always throws: the input is not a number of the wanted type.
     */
    public static Void valueOf(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + "'");
    }
}
