/*
 * Immutable pair of long values. EMPTY is built from a fresh Builder, whose fields start at 0, so
 * it holds (0, 0).
 */
package app;

public final class LongPair {
    private static final LongPair EMPTY;
    public final long first;
    public final long second;

    static {
        Builder builder = new Builder();
        EMPTY = new LongPair(builder.first, builder.second);
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static final class Builder {
        public long first = 0;
        public long second = 0;
    }

}
