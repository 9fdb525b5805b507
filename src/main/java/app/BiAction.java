/*
 * Callback that receives a data value and a wrapper value and returns nothing.
 */
package app;

public interface BiAction<T, U> {
    void accept(T data, U wrapper);
}
