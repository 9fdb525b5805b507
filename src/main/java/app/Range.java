/*
 * Mutable holder for three ints, start, end and position, with no checks on their order.
 */
package app;

public final class Range {
    public int end;
    public int position;
    public int start;
}
