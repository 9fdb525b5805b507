package o;

/**
 * One request to a web service and its pending answer, of body type T.
 */
public interface getBatchPeriodMillis<T> {
    boolean isCanceled();
}
