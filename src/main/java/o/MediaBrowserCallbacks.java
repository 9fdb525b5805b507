package o;

import android.media.browse.MediaBrowser;

public class MediaBrowserCallbacks {

    /**
     * The callback that a Wrapper hands the framework's subscription results to.
     */
    public interface Callback {
    }

    static class Wrapper<T extends Callback> extends MediaBrowser.SubscriptionCallback {
        protected final T mCallback;

        public Wrapper(T callback) {
            this.mCallback = callback;
        }
    }
}
