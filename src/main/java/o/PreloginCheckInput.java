/*
 * Generic callback that turns an input of type T into V and also receives an
 * AtmSearchListMobileInput.
 */
package o;

public interface PreloginCheckInput<T, V> {
    V process(T input, AtmSearchListMobileInput<?> context);
}
