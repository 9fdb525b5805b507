/*
 * Holds one public string constant, VALUE, set to null.
 */
package app;

public final class StringConstants {
    public static final String VALUE = null;
}
