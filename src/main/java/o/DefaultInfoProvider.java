package o;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * Asks Play services for the advertising id info of the fetcher's application. Each failure is
 * logged and gives null; without Play services the fetcher is stopped, as no later try can
 * succeed.
 */
final class DefaultInfoProvider implements InfoProvider {
    private final AdIdFetcher fetcher;

    DefaultInfoProvider(AdIdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final AdvertisingIdClient.Info fetch() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(fetcher.appContext);
        } catch (GooglePlayServicesNotAvailableException e) {
            fetcher.stop();
            Logger.warn("Play services are not available: " + e);
        } catch (Exception e) {
            Logger.warn("Could not get the advertising id info: " + e);
        }
        return null;
    }
}
