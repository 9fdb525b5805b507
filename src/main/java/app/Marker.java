/*
 * Declares no methods; it carries only a type parameter T.
 */
package app;

public interface Marker<T> {
}
