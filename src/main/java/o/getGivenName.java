package o;

/**
 * Holds one char array that callers read and replace (SecretChars).
 */
public abstract class getGivenName {
    private char[] value;

    protected final char[] getValue() {
        return value;
    }

    protected final void values(char[] chars) {
        value = chars;
    }
}
