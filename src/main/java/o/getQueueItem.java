/*
 * Adapts the platform MediaBrowser item callback to the small Callback interface. Each loaded item
 * is flattened into a Parcel before being handed on, so the receiver never sees the MediaItem
 * type. wrap returns the adapter as a plain Object.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class getQueueItem {

    public interface Callback {
        void onItemParcelled(Parcel parcel);

        void onError(String error);
    }

    /**
     * Generic in the callback type, so subclasses can reach the delegate's own type through the
     * protected field.
     */
    static class Wrapper<T extends Callback> extends MediaBrowser.ItemCallback {
        protected final T delegate;

        public Wrapper(T delegate) {
            this.delegate = delegate;
        }

        @Override // android.media.browse.MediaBrowser.ItemCallback
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            // A missing item is reported as a null parcel, not as an error.
            if (item == null) {
                delegate.onItemParcelled(null);
                return;
            }
            // The parcel comes from Parcel.obtain and this class does not recycle it, so the
            // delegate is responsible for it.
            Parcel parcel = Parcel.obtain();
            // After writing, the parcel's data position is at the end of the written data, so a
            // reader has to rewind before reading.
            item.writeToParcel(parcel, 0);
            delegate.onItemParcelled(parcel);
        }

        @Override
        public void onError(String item) {
            delegate.onError(item);
        }
    }

    /**
     * Returned as Object so that callers do not depend on the platform callback type.
     */
    public static Object wrap(Callback callback) {
        return new Wrapper<>(callback);
    }
}
