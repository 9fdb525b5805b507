package app;

/**
 * Supplies the advertising id info, or null when it can't be had.
 */
interface AdIdSource {
    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getInfo();
}
