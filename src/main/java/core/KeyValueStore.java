package core;

/**
 * A store of named string, boolean, int and long values.
 */
public interface KeyValueStore {
    String getString2(String key, String def);

    void putString3(String key, String value);

    boolean getBoolean2(String key);

    boolean contains2(String key);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    int getInt(String key);

    void putLong(String key, long value);

    long getLong(String key);

    void remove(String key);
}
