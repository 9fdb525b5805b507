package o;

import android.os.Bundle;

/**
 * Takes a tracked event: its name and parameters.
 */
public interface filterLinkTrackParameters {
    void trackEvent(String name, Bundle params);
}
