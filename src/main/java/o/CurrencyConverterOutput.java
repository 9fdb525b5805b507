/*
 * Takes one value at a time through `emit`, together with a `Resumable` continuation for
 * completion.
 */
package o;

public interface CurrencyConverterOutput<T> {
    Object emit(T value, Resumable<? super UnitValue> completion);
}
