/*
 * Generic interface for anything that supplies a value of type T through getValue.
 */
package o;

public interface GBTextView<T> {
    T getValue();
}
