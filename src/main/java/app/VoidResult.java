package app;

/**
 * The one value that a call with nothing to return gives back.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
