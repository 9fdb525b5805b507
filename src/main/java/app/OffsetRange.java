/*
 * A mutable pair of start and end offsets, with no checks between them.
 */
package app;

public class OffsetRange {
    public int startOffset;
    public int endOffset;
}
