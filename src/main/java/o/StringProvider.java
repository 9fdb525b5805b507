/*
 * Has a single abstract method, so a lambda can supply the string on demand.
 */
package o;

public interface StringProvider {
    String getString();
}
