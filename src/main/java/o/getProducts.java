/*
 * Supplies a time value in milliseconds to its callers.
 */
package o;

public interface getProducts {
    long getTimeMillis();
}
