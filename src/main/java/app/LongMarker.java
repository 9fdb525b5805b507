/*
 * A Marker for Long values; it adds no members of its own.
 */
package app;

public final class LongMarker implements Marker<Long> {
}
