/*
 * An abstract base that turns an ImageBuffer into a SparseArray through createSparseArray and
 * keeps one Listener. The listener is told about loaded payloads and about release. lock guards
 * the listener during release.
 */
package o;

import android.util.SparseArray;

public abstract class DataLengthException<T>
{
    public static interface Listener<T>
    {

        public abstract void onLoaded(Payload<T> payload);

        public abstract void onReleased();
    }

    /**
     * Groups a produced array with its bounds info and a reusable flag for delivery to
     * Listener.onLoaded.
     */
    public static final class Payload<T>
    {

        public final SparseArray<T> array;
        private final ImageBuffer.Info bounds;
        private final boolean reusable;

        public Payload(SparseArray<T> sparsearray, ImageBuffer.Info bounds1, boolean flag)
        {
            array = sparsearray;
            bounds = bounds1;
            reusable = flag;
        }
    }


    public DataLengthException()
    {
        lock = new Object();
    }

    public void release()
    {
        synchronized (lock)
        {
            // The listener is told once and then cleared, so a second release call does nothing.
            if (listener != null)
            {
                listener.onReleased();
                listener = null;
            }
        }
    }

    public boolean isReusable()
    {
        // Defaults to true, and subclasses may override it to report otherwise.
        return true;
    }

    public abstract SparseArray<T> createSparseArray(ImageBuffer imagebuffer);

    public final Object lock;
    public Listener<T> listener;
}
