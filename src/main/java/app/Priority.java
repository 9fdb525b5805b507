/*
 * Five shared PriorityLevel constants from PriorityLevel.of, with values ascending from 0 for MIN
 * to 4 for MAX.
 */
package app;

public interface Priority {
    public static final PriorityLevel MIN = PriorityLevel.of(0);
    public static final PriorityLevel LOW = PriorityLevel.of(1);
    public static final PriorityLevel MEDIUM = PriorityLevel.of(2);
    public static final PriorityLevel HIGH = PriorityLevel.of(3);
    public static final PriorityLevel MAX = PriorityLevel.of(4);
}
