package core;

/**
 * One package found by ContextLookup; value is its package name.
 */
public final class LookupEntry {
    public final String value;

    LookupEntry(String value) {
        this.value = value;
    }
}
