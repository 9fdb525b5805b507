package o;

/**
 * The number of slots in use of a pool, as a readable value: it starts at the pool's count and the
 * pool adjusts it on each acquire and release. It never goes below zero.
 */
public final class StocksOrdersNwMobileOutput implements StocksForBuyNsdqMobileOutput<Integer> {
    private int value;

    public StocksOrdersNwMobileOutput(int initialValue) {
        this.value = initialValue;
    }

    @Override
    public final synchronized Integer getValue() {
        return this.value;
    }

    public final synchronized void adjust(int delta) {
        this.value += delta;
    }
}
