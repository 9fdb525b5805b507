/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package app;

public abstract class AbstractMarker {
}
