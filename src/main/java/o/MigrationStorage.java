/*
 * Key-value storage contract for strings, ints, longs and booleans, with a presence check and two
 * ways to remove a key, one of which reports a boolean result.
 */
package o;

public interface MigrationStorage {

    String getString(String key, String defaultValue);


    void putString(String key, String value);


    int getInt(String key);


    void putInt(String key, int value);


    long getLong(String key);


    void putLong(String key, long value);

    void putBoolean(String Key, boolean valus);


    boolean contains(String Key);

    boolean remove(String key);

    void removeKey(String key);

}
