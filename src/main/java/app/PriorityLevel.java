package app;

/**
 * One priority level, ordered by its value.
 */
public final class PriorityLevel {
    public final int value;

    private PriorityLevel(int value) {
        this.value = value;
    }

    public static PriorityLevel of(int value) {
        return new PriorityLevel(value);
    }
}
