package o;

/**
 * A declaration that can carry annotations.
 */
public interface GTTokenRemoveDeviceInfoInput {
}
