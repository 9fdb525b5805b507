/*
 * Declares an empty interface, so implementing it adds no members.
 */
package o;

public interface EventMarker {
}
