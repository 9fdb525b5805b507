package app;

/**
 * Decides for each char whether it is selected.
 */
public abstract class CharSelector {
    public abstract boolean matches(char c);

    /**
     * Index of the first selected char at or after start, or -1.
     */
    public int indexIn(CharSequence sequence, int start) {
        for (int i = start; i < sequence.length(); i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
