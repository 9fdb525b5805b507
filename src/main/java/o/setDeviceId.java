package o;

/**
 * Base type of SecurityInfo.
 */
public interface setDeviceId {
}
