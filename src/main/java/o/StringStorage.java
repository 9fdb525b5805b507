/*
 * Looks up a string by key with a fallback argument; CodedOutputStream reads through it.
 */
package o;

public interface StringStorage {
    String getString(String key, String defValue);
}
