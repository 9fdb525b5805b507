package app;

/**
 * The advertising id and whether ad tracking is limited.
 */
final class AdvertisingIdInfo {
    final String advertisingId;
    final boolean limitAdTrackingEnabled;

    AdvertisingIdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
