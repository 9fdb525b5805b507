package app;

/**
 * Stores int values by key.
 */
public interface IntStore {
    int getInt(String key, int defaultValue);

    boolean putInt(String key, int value);
}
