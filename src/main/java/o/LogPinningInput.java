package o;

/**
 * Marks a map that is read and written as a mutable map; Element marks its entries.
 */
public interface LogPinningInput {

    interface Element {
    }
}
