package app;

/**
 * Adds nothing to EmptyBase; being final, it cannot be extended.
 */
public final class FinalModel extends EmptyBase {
}
