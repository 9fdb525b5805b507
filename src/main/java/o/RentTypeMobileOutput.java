package o;

/**
 * Checks of a dispatcher's parallelism level.
 */
public final class RentTypeMobileOutput {
    private RentTypeMobileOutput() {
    }

    public static void validate(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
