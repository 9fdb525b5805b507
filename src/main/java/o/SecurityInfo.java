/*
 * Declares an interface that extends setDeviceId without adding any members.
 */
package o;

public interface SecurityInfo extends setDeviceId {
}
