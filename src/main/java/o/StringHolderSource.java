/*
 * Supplies a ValueHolder of String through its single getter.
 */
package o;

public interface StringHolderSource {

    ValueHolder<String> getHolder();
}
