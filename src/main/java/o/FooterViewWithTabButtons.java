/*
 * Supplier-style interface that returns a value of type T from a no-argument get.
 */
package o;

public interface FooterViewWithTabButtons<T>
{
    T get();
}
