/*
 * Single-method callback that receives one value of type T.
 */
package core;

public interface ValueConsumer<T> {
    void accept(T t);
}
