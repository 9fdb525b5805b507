/*
 * Runnable that hands one intent to an EnhancedIntentService and then completes the callback's
 * completionSource with a null result, whether or not handling threw. The service, intent and
 * callback are fixed at construction.
 */
package o;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

public final class createCrashlyticsKits implements Runnable {
    public final Intent values;
    public final EnhancedIntentService getCharacterSetECIByName;
    public final PagerTitleStrip callback;

    public createCrashlyticsKits(EnhancedIntentService enhancedIntentService, Intent intent, PagerTitleStrip pagerTitleStrip) {
        this.getCharacterSetECIByName = enhancedIntentService;
        this.values = intent;
        this.callback = pagerTitleStrip;
    }

    @Override
    public final void run() {
        EnhancedIntentService enhancedIntentService = this.getCharacterSetECIByName;
        Intent intent = this.values;
        PagerTitleStrip pagerTitleStrip = this.callback;
        try {
            // The callback step in finally runs even when handleIntent throws; the exception still
            // propagates afterwards.
            enhancedIntentService.handleIntent(intent);
        } finally {
            // The null result only signals completion; nothing from handleIntent is passed on.
            pagerTitleStrip.completionSource.setResult(null);
        }
    }
}
