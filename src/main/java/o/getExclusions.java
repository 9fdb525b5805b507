package o;

/**
 * Runs a critical section with exclusive access to the event store and returns its result.
 */
public interface getExclusions {
    <T> T execute(getCharacterSetECIByName<T> section);

    /**
     * Work done under the guard.
     */
    interface getCharacterSetECIByName<T> {
        T values();
    }
}
