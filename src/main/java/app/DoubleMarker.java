/*
 * A Marker for Double values; it adds no members of its own.
 */
package app;

public final class DoubleMarker implements Marker<Double> {
}
