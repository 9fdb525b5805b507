/*
 * A final class with no fields or methods, so it holds no state.
 */
package app;

public final class EmptyClass {

}
