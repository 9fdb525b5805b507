package o;

/**
 * A value object that holds one long; UninitializedMessageException is its implementation.
 */
abstract class isPackable {
    isPackable() {
    }

    public abstract long valueOf();
}
