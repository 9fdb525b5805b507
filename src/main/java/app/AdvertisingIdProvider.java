package app;

/**
 * Gives the device's advertising id, or null when it cannot be read.
 */
interface AdvertisingIdProvider {
    AdvertisingIdInfo getAdvertisingIdInfo();
}
