package app;

/**
 * The value PartialHashAdapter reads and writes: one flag, null until set.
 */
public final class PartialHash {
    public Boolean flag;
}
