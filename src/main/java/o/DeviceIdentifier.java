/*
 * Interface extending Marker that declares no members of its own.
 */
package o;

public interface DeviceIdentifier extends Marker {
}
