package app;

/**
 * The process-wide answer to ApiManager's system-feature check; null until asked.
 */
final class DeviceFeatures {
    static Boolean featurePresent;

    private DeviceFeatures() {
    }
}
