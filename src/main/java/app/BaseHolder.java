/*
 * Empty generic class; no member uses its type parameter Base.
 */
package app;

public final class BaseHolder<Base> {
}
