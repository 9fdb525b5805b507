/*
 * Deprecated interface with no members; implementing it only adds the type.
 */
package o;

@Deprecated
public interface DeprecatedMarker {
}
