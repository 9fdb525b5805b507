/*
 * Mutable pair of int bounds; the no-argument constructor sets both to 0.
 */
package o;

public final class IntSpan {
    public int start;
    public int end;

    public IntSpan() {
        this(0, 0);
    }

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
