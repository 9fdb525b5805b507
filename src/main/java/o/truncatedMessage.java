/*
 * Reports a conversion. The conversion id, two flags set to true and the time in seconds go into a
 * g.values ping, which a TrackingRunnable sends on its own new thread.
 */
package o;

import android.content.Context;
import android.util.Log;

import com.google.ads.conversiontracking.g;

import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

import app.TrackingRunnable;
import app.invalidUtf8;

public final class truncatedMessage extends invalidUtf8 {
    private Context context;

    public truncatedMessage(Context context) {
        this.context = context;
    }

    public final void report(String conversionId, long timeMillis) {
        try {
            Context context = this.context;
            g.values ping = new g.values();
            ping.aa = conversionId;
            ping.getCharacterSetECIByName = true;
            ping.MediaBrowserCompatCustomActionResultReceiver = true;
            // Truncates, so 1999 ms becomes 1 second.
            ping.MediaBrowserCompatItemReceiver = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
            // Each call starts a fresh thread and returns at once. Exceptions thrown inside that
            // thread are not caught by this try.
            new Thread(new TrackingRunnable(this, context, ping, false, true, true)).start();
        } catch (Exception e) {
            Log.e(StringTable.get(18363), StringTable.get(18364), e);
        }
    }
}
