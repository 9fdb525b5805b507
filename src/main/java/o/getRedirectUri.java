package o;

/**
 * Reads unsigned decimal numbers from text: digits with an optional leading '+'.
 */
public final class getRedirectUri {
    private getRedirectUri() {
    }

    /**
     * The unsigned 32-bit value of the text, or null when it is not one (empty, not a number, or
     * above 4294967295).
     */
    public static IndexableListView parseOrNull(String text) {
        try {
            return IndexableListView.box(Integer.parseUnsignedInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The unsigned 64-bit value of the text, or null when it is not one.
     */
    public static IdentityHeaderViewIdentityRowIds values(String text) {
        try {
            return IdentityHeaderViewIdentityRowIds.of(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
