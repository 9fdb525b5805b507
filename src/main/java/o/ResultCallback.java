/*
 * Callback pair that receives either a call's response or the Throwable the call failed with.
 */
package o;

public interface ResultCallback<T> {
    void onFailure(getBatchPeriodMillis<T> call, Throwable t);

    void onSuccess(getBatchPeriodMillis<T> call, addConcreteTypeInternal<T> response);
}
