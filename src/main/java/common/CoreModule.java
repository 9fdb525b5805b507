package common;

import android.content.Context;

import app.AnalyticsTracker;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.compat.ConfigurationBuilder;

import hooks.android.StringTable;

/**
 * The in-app messaging SDK's core module, the client that the other modules talk through. Its
 * initialize starts Segment with the client's settings and the SDK's tracker on it. The event
 * collector is a plain stand-in here: no Segment destination is added, so nothing is uploaded, and
 * Segment asks this machine for its settings.
 */
public final class CoreModule implements SdkModule<ClientConfig> {
    public static final Companion Companion = new Companion();

    private final Context context;
    private final ClientConfig config;

    private CoreModule(Context context, ClientConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public ClientConfig getModuleConfig() {
        return config;
    }

    /** The name the application registers the core module under. */
    @Override
    public String getModuleName() {
        return StringTable.get(28841);
    }

    @Override
    public void initialize() {
        Analytics analytics = new Analytics(new ConfigurationBuilder(config.apiKey).setApplication(context)
                .setFlushAt(config.batchSize).setFlushInterval(config.timeout)
                .setAutoAddSegmentDestination(false).setCdnHost("localhost/v1").build());
        new AnalyticsTracker(analytics, config.apiKey);
    }

    public static final class Companion {
        private Companion() {
        }

        public CoreModule create(Context context, ClientConfig config) {
            return new CoreModule(context, config);
        }
    }
}
