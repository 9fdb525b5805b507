package app;

/**
 * Splits at every char the separator selector selects; a separator is one char long.
 */
final class SplitStrategy {
    private final CharSelector separator;

    SplitStrategy(CharSelector separator) {
        this.separator = separator;
    }

    int separatorStart(CharSequence sequence, int start) {
        return separator.indexIn(sequence, start);
    }

    int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }
}
