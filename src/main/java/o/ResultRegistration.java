package o;

/**
 * Ties a pending call to the owner that tracks its unfinished results; taking the result removes
 * the call from the owner's set.
 */
public final class ResultRegistration {
    final createByteVector owner;

    public ResultRegistration(createByteVector owner) {
        this.owner = owner;
    }
}
