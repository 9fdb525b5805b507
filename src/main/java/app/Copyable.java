/*
 * A DataItem that is also Cloneable and returns a copy of itself from copy().
 */
package app;

public interface Copyable extends DataItem, Cloneable {
    Copyable copy();
}
