package o;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Source of the advertising id info; null when it could not be had this time.
 */
interface InfoProvider {
    AdvertisingIdClient.Info fetch();
}
