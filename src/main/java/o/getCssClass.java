package o;

import io.customer.sdk.events.Metric;

/**
 * An event that the in-app messaging SDK's modules pass to each other through its tracker.
 */
public abstract class getCssClass {
    /** A metric of a push message: its delivery id, the metric, and the device token. */
    public static final class PushMetric extends getCssClass {
        public final String deliveryId;
        public final Metric metric;
        public final String deviceToken;

        public PushMetric(String deliveryId, Metric metric, String deviceToken) {
            this.deliveryId = deliveryId;
            this.metric = metric;
            this.deviceToken = deviceToken;
        }
    }
}
