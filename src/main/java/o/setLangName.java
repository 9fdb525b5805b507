/*
 * Callback over AccountBalancesDetailMobileOutputContainer that reports an error or a success
 * value of type T, each returning a boolean.
 */
package o;

public interface setLangName<T> extends AccountBalancesDetailMobileOutputContainer<T> {
   boolean onError(Throwable error);

   boolean onSuccess(T value);
}
