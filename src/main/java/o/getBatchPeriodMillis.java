package o;

/**
 * One request to a web service and its pending answer, of body type T. getCharacterSetECIByName
 * sends it and hands the outcome to the callback; cancel stops it.
 */
public interface getBatchPeriodMillis<T> {
    boolean isCanceled();

    void cancel();

    void getCharacterSetECIByName(ResultCallback<T> callback);
}
