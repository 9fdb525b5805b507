/*
 * Class implementing Marker that declares no fields or methods of its own.
 */
package o;

public final class FlingHorizontalMarker implements Marker
{
}
