package o;

/**
 * A lazily resolved T that a sessionHasTimedOut container hands out by class or key.
 */
public interface BuildConfig<T> {
    /** Calls the handler once T is available: at once when it already is, else when it arrives. */
    void onAvailable(AvailabilityHandler<T> handler);

    /**
     * Told when the T of a BuildConfig has become available, with the provider to read it from.
     */
    interface AvailabilityHandler<T> {
        void handle(FenveDexInvalidChallengeCodeException<T> provider);
    }
}
