package o;

/**
 * The answer to a getBatchPeriodMillis request, of body type T.
 */
public final class addConcreteTypeInternal<T> {
}
