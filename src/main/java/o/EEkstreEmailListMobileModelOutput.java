/*
 * Declares a generic collect step that takes a collector and a continuation and may throw any
 * Throwable.
 */
package o;

public interface EEkstreEmailListMobileModelOutput<T> {
    Object collect(CurrencyConverterOutput<? super T> collector, Resumable<? super UnitValue> continuation) throws Throwable;
}
