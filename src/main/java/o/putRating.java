package o;

/**
 * Converts values of one type to and from JSON.
 */
public abstract class putRating<T> {
    public abstract void values(SessionEventTransform writer, T value);

    public abstract T valueOf(toBytes reader);
}
