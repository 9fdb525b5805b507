/*
 * Abstracts a source of Google Play services advertising ID info.
 */
package app;

public interface AdvertisingInfoProvider {
    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getAdvertisingInfo();
}
