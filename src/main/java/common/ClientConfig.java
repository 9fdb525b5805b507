package common;

import java.util.List;

import o.GTDialogGTDialogType;

/**
 * The SDK client's settings, as SdkConfigBuilder held them when the client was set up.
 */
public final class ClientConfig implements GTDialogGTDialogType {
    public final String apiKey;
    public final LogLevel level;
    public final String trackingId;
    public final String endpoint;
    public final int timeout;
    public final int batchSize;
    public final List filters;
    public final boolean autoTrackScreens;
    public final boolean autoTrackDevice;
    public final boolean autoTrackPush;
    public final boolean active;
    public final String userAgent;

    public ClientConfig(String apiKey, LogLevel level, String trackingId, String endpoint, int timeout, int batchSize,
                        List filters, boolean autoTrackScreens, boolean autoTrackDevice, boolean autoTrackPush,
                        boolean active, String userAgent) {
        this.apiKey = apiKey;
        this.level = level;
        this.trackingId = trackingId;
        this.endpoint = endpoint;
        this.timeout = timeout;
        this.batchSize = batchSize;
        this.filters = filters;
        this.autoTrackScreens = autoTrackScreens;
        this.autoTrackDevice = autoTrackDevice;
        this.autoTrackPush = autoTrackPush;
        this.active = active;
        this.userAgent = userAgent;
    }
}
