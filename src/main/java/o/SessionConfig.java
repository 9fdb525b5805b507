/*
 * Holds the settings for one site ID: the constructor checks its arguments, takes lifecycle and
 * fragment from SdkComponents.INSTANCE and fills in defaults, and callers may then change any
 * non-final field.
 */
package o;

import android.app.Application;

import io.customer.sdk.core.util.CioLogLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import hooks.android.StringTable;

public final class SessionConfig
{
    /**
     * Never set by the constructor, so it starts false, while enabled, trackEvents and autoTrack
     * start true.
     */
    public boolean active;
    public boolean autoTrack;
    public final GTBaseDialogFragment fragment;
    /**
     * Starts as Kotlin's shared EmptyList, which cannot be added to; assign a new list instead of
     * mutating it.
     */
    public List<? extends RequestInterceptor> interceptors;
    public final SdkLifecycle lifecycle;
    /**
     * Only the reference is final; the ArrayList itself can be added to.
     */
    public final List<GTDialogGTDialogContentType<? extends GTDialogGTDialogType>> plugins;
    public boolean trackEvents;
    /**
     * trackingId, label and token all start null.
     */
    public String trackingId;
    public CioLogLevel logLevel;
    public ApplicationNotInstalledException defaultError;
    public final String siteId;
    public String label;
    public String token;
    public int connectTimeout;
    public int readTimeout;
    public boolean enabled;
    
    public SessionConfig(final Application application, final String siteId) {
        final String message = StringTable.text(22553);
        CardChangePinActivity.checkParameter((Object)application, message);
        CardChangePinActivity.checkParameter((Object)siteId, message);
        this.siteId = siteId;
        this.lifecycle = SdkLifecycles.getInstance(SdkComponents.INSTANCE, application);
        this.plugins = new ArrayList<>();
        final CioLogLevel.values companion = CioLogLevel.Companion;
        this.logLevel = CioLogLevel.values.F();
        this.fragment = SdkComponents.INSTANCE.getFragment();
        this.defaultError = (ApplicationNotInstalledException)ApplicationNotInstalledException.Default.INSTANCE;
        this.connectTimeout = 20;
        this.readTimeout = 30;
        this.interceptors = (List)EmptyList.INSTANCE;
        this.enabled = true;
        this.trackEvents = true;
        this.autoTrack = true;
    }
}
