package o;

/**
 * Marks a class that stands for values of type T; it declares no members.
 */
public interface FloatVector<T> {
}
