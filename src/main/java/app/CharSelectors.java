package app;

/**
 * Shared selectors. DEFAULT selects no char.
 */
final class CharSelectors {
    static final CharSelector DEFAULT = new CharSelector() {
        @Override
        public boolean matches(char c) {
            return false;
        }
    };

    private CharSelectors() {
    }
}
