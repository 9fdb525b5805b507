/*
 * Subtype of FooterViewWithTabButtons that adds no members.
 */
package o;

public interface ProviderInfoSupplier<T> extends FooterViewWithTabButtons<T> {
}
