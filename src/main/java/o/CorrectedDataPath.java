/*
 * Holds a single mutable int that callers read and write directly.
 */
package o;

public final class CorrectedDataPath {

    public int value;
}
