package o;

/**
 * Runs a critical section with exclusive access to the event store and returns its result.
 */
public interface getExclusions {
    Object runCriticalSection(getCharacterSetECIByName section);

    /**
     * Work done under the guard.
     */
    interface getCharacterSetECIByName {
        Object values();
    }
}
