package o;

import android.media.browse.MediaBrowser;

import java.util.List;

public class MediaBrowserCallbacks {

    /**
     * Receives the children of a subscribed parent, or the parent id when loading them failed.
     */
    public interface Callback {
        void onChildrenLoaded(String parentId, List<?> children);

        void onError(String parentId);
    }

    static class Wrapper<T extends Callback> extends MediaBrowser.SubscriptionCallback {
        protected final T mCallback;

        public Wrapper(T callback) {
            this.mCallback = callback;
        }

        @Override // android.media.browse.MediaBrowser.SubscriptionCallback
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
            mCallback.onChildrenLoaded(parentId, children);
        }

        @Override // android.media.browse.MediaBrowser.SubscriptionCallback
        public void onError(String parentId) {
            mCallback.onError(parentId);
        }
    }
}
