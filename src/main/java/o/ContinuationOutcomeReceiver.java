/*
 * A Runnable that answers a WebView geolocation prompt for one origin. It grants access only when
 * the activity's extra-location state differs from a fixed string and location permission is
 * granted, and denies otherwise. The third argument, retain, is false, so the WebView does not
 * remember either answer.
 */
package o;

import android.webkit.GeolocationPermissions;

import com.solrotro.WebViewActivity;
import com.solrotro.WebViewActivity$1;

import hooks.android.StringTable;

public final class ContinuationOutcomeReceiver implements Runnable {
    public final WebViewActivity$1 listener;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    @Override
    public final void run() {
        String state = WebViewActivity.getExtraLocation(this.listener.activity);
        if (!StringTable.get(341).equals(state) && WebViewActivity.isLocationGranted(this.listener.activity)) {
            this.callback.invoke(this.origin, true, false);
        } else {
            this.callback.invoke(this.origin, false, false);
        }
    }

    public ContinuationOutcomeReceiver(WebViewActivity$1 listener, GeolocationPermissions.Callback callback,
            String origin) {
        this.listener = listener;
        this.callback = callback;
        this.origin = origin;
    }
}
