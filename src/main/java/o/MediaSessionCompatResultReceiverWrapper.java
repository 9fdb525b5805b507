/*
 * Adapts a SubscriptionCallback to media browser subscription events. wrap creates a
 * SubscriptionCallbackWrapper, whose onChildrenLoaded and onError forward to onChildren and
 * onFailure with the same arguments.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaSessionCompatResultReceiverWrapper {
    /**
     * Keeps the callback in the inherited mCallback field and casts it back to
     * SubscriptionCallback on each event.
     */
    static class SubscriptionCallbackWrapper<T extends SubscriptionCallback> extends MediaBrowserCallbacks.Wrapper<T> {
        SubscriptionCallbackWrapper(T t) {
            super(t);
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
            // Both paths pass options to MediaSessionCompat.ensureClassLoader before the wrapped
            // callback is invoked.
            MediaSessionCompat.ensureClassLoader(options);
            ((SubscriptionCallback) this.mCallback).onChildren(parentId, children, options);
        }

        @Override
        public void onError(String parentId, Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((SubscriptionCallback) this.mCallback).onFailure(parentId, options);
        }
    }

    public interface SubscriptionCallback extends MediaBrowserCallbacks.Callback {
        void onChildren(String str, List<?> list, Bundle bundle);

        void onFailure(String str, Bundle bundle);
    }

    /**
     * Each call returns a new wrapper, typed as Object.
     */
    public static Object wrap(SubscriptionCallback callback) {
        return new SubscriptionCallbackWrapper<>(callback);
    }
}
