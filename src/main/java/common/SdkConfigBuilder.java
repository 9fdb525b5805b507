package common;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app messaging SDK's settings while the application sets them up: the modules to start and
 * the client's options, with their defaults.
 */
public final class SdkConfigBuilder {
    public final Application application;
    public final Context context;
    public final String apiKey;
    public LogLevel level = LogLevel.Level.DEFAULT;
    public String trackingId;
    public String endpoint;
    /** Seconds between uploads of queued events. */
    public int timeout = 30;
    /** Events queued before an upload. */
    public int batchSize = 20;
    public List filters = new ArrayList();
    public boolean autoTrackScreens = false;
    public boolean autoTrackDevice = true;
    public boolean autoTrackPush = true;
    public boolean active = false;
    public String userAgent;
    public final List modules = new ArrayList();
    public final ModuleLogger logger = new ModuleLogger();

    public SdkConfigBuilder(Application application, String apiKey) {
        this.application = application;
        this.context = application.getApplicationContext();
        this.apiKey = apiKey;
    }
}
