package o;

/**
 * A value that can be read at any time and changes over time.
 */
public interface StocksForBuyNsdqMobileOutput<T> {
    T getValue();
}
