package o;

/**
 * Takes the typed entries an XML resource parser reads, one call per entry, and builds the result.
 */
public interface getRequestCode<T extends getParentContainer> {
    void putString(String key, String value);

    /** An entry whose text may be empty. */
    void putOptionalString(String key, String value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    T build();
}
