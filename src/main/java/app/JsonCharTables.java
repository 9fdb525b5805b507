package app;

/**
 * Lookup tables for JSON parsing: escape characters and character token types.
 */
public final class JsonCharTables {
    public final static JsonCharTables instance = new JsonCharTables();

    /**
     * Maps the character after a backslash to the character it stands for.
     */
    public final static char[] escapeChars = new char[0x75];
    static {
        // The table holds 0x75 (117) slots, up to 't'. 'u' and higher characters fall outside it,
        // so callers must range-check first. Unset slots hold '\0'.
        escapeChars['b'] = '\b';
        escapeChars['t'] = '\t';
        escapeChars['n'] = '\n';
        escapeChars['f'] = '\f';
        escapeChars['r'] = '\r';
        escapeChars['/'] = '/';
        escapeChars['"'] = '"';
        escapeChars['\\'] = '\\';
    }

    /**
     * 0x7e (126) slots cover up to '}'. Printable characters not set below keep type 0.
     */
    public final static byte[] charTypes = new byte[0x7e];
    static {
        // Control characters and space start out with type 127
        for (int i = 0; i < 0x21; i++) {
            // The assignments below must run after this loop; space starts as 127 here and is
            // overwritten with 3.
            charTypes[i] = 127;
        }
        // White space, separators
        charTypes[' '] = (byte) (3);
        charTypes['\t'] = (byte) (3);
        charTypes['\n'] = (byte) (3);
        charTypes['\r'] = (byte) (3);
        charTypes[','] = (byte) (4);
        charTypes[':'] = (byte) (5);
        charTypes['{'] = (byte) (6);
        charTypes['}'] = (byte) (7);
        charTypes['['] = (byte) (8);
        charTypes[']'] = (byte) (9);
        // String start/end marker
        charTypes['"'] = (byte) (1);
        // Escape marker
        charTypes['\\'] = (byte) (2);
    }

    private JsonCharTables() {
    }
}
