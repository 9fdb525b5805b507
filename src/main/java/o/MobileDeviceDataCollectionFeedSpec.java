/*
 * Pairs ServiceIds.DEVICE_DATA_COLLECTION_FEED with the fully qualified name of
 * MobileDeviceDataCollectionFeedMobileOutput for ServiceSpec.
 */
package o;

import com.solrotro.pfm.output.devicedatacollection.MobileDeviceDataCollectionFeedMobileOutput;

public final class MobileDeviceDataCollectionFeedSpec extends ServiceSpec {

    public MobileDeviceDataCollectionFeedSpec() {
        super(ServiceIds.DEVICE_DATA_COLLECTION_FEED, MobileDeviceDataCollectionFeedMobileOutput.class.getName());
    }

}
