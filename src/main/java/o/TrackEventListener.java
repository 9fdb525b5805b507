/*
 * Keeps the handleEvents handler passed at construction. trackEvent has an empty body, so calling
 * it has no effect in this class.
 */
package o;

import android.os.Bundle;

public final class TrackEventListener implements filterLinkTrackParameters {
    final handleEvents handler;

    public TrackEventListener(handleEvents trackHandler) {
        this.handler = trackHandler;
    }

    @Override
    public final void trackEvent(String name, Bundle params) {
    }
}
