/*
 * Puts off loading an image into an ImageView until the view has a width and height above zero.
 * The constructor registers an attach listener, and once the view is attached it also registers a
 * pre-draw listener. onPreDraw waits for a measured size, removes both listeners and sizes the
 * request's buffer to the view. It then either shows only the placeholder (when there is no uri
 * and no resource id) or builds a LoggedFontMetrics request, passes it through picasso.getValue
 * and hands a LogFileManager to picasso.aa. cancel() drops the tag, the callback and the listeners
 * if the size never arrives.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public final class InvalidSessionReport implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * The request carries the buffer, deferred flag, placeholder settings, policies and callbacks
     * that are read once the size is known.
     */
    private final TypefaceMetrics request;
    /**
     * This callback is passed to the LogFileManager; cancel() sets it to null.
     */
    LoadCallback callback;
    /**
     * The reference is weak so this listener does not keep the view alive; once it is cleared,
     * onPreDraw returns without loading.
     */
    final WeakReference<ImageView> viewRef;

    private InvalidSessionReport(TypefaceMetrics request2, ImageView imageView, LoadCallback callback2) {
        this.request = request2;
        this.viewRef = new WeakReference<>(imageView);
        this.callback = callback2;
        // The attach listener is added first; a view that already has a window token will get no
        // attach callback, so the pre-draw listener is added at once.
        imageView.addOnAttachStateChangeListener(this);
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Each attach registers on the view's current ViewTreeObserver and each detach removes it,
        // so no pre-draw callback arrives while the view is off-window.
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        ImageView imageView = this.viewRef.get();
        if (imageView == null) {
            // Returning true lets the frame draw; the view has been collected, so there is nothing
            // to load into.
            return true;
        }
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // A dead observer cannot be used to unregister, so this pass is skipped.
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // If either side is still 0, control falls through to return true and waits for the next
        // pre-draw; for example, width 300 with height 0 keeps waiting.
        if (width > 0) {
            if (height > 0) {
                // The view has been measured: stop waiting and load into it with its size.
                imageView.removeOnAttachStateChangeListener(this);
                // Both listeners are removed and the reference is cleared before loading, so any
                // later onPreDraw call returns early at the null check.
                viewTreeObserver.removeOnPreDrawListener(this);
                this.viewRef.clear();
                // Clearing deferred skips the later re-measure branch, because the size is set
                // right here.
                this.request.deferred = false;
                // The measured size becomes the target; for example, a 300x200 view gives
                // targetWidth 300 and targetHeight 200.
                this.request.buffer.resize(width, height);
                LoadCallback loadCallback = this.callback;
                // This start time is stored on the built request and copied to any replacement
                // request.
                long nanoTime = System.nanoTime();
                RequestUtils.checkMain();
                if (imageView == null) {
                    throw new IllegalArgumentException(StringTable.get(19614));
                }
                LoggedFontMetrics.ListElement listElement = this.request.buffer;
                // With no uri and resource id 0 there is nothing to fetch, so the view is passed
                // to picasso.getCharacterSetECIByName and only the placeholder is set.
                if (listElement.uri == null && listElement.resourceId == 0) {
                    Picasso picasso = this.request.picasso;
                    if (imageView == null) {
                        throw new IllegalArgumentException(StringTable.get(19602));
                    }
                    picasso.getCharacterSetECIByName(imageView);
                    if (this.request.hasPlaceholder) {
                        // A nonzero placeholderResId takes priority and is read through
                        // picasso.values.getDrawable; otherwise placeholderDrawable is used.
                        PlaceholderDrawable.sort(imageView, this.request.placeholderResId != 0 ? this.request.picasso.values.getDrawable(this.request.placeholderResId) : this.request.placeholderDrawable);
                    }
                    return true;
                } else {
                    if (this.request.deferred) {
                        LoggedFontMetrics.ListElement listElement2 = this.request.buffer;
                        if (listElement2.targetWidth != 0 || listElement2.targetHeight != 0) {
                            throw new IllegalStateException(StringTable.get(19603));
                        }
                        width = imageView.getWidth();
                        height = imageView.getHeight();
                        if (width == 0 || height == 0) {
                            if (this.request.hasPlaceholder) {
                                PlaceholderDrawable.sort(imageView, this.request.placeholderResId != 0 ? this.request.picasso.values.getDrawable(this.request.placeholderResId) : this.request.placeholderDrawable);
                            }
                            Picasso picasso = this.request.picasso;
                            InvalidSessionReport report = new InvalidSessionReport(this.request, imageView, loadCallback);
                            if (picasso.onReceiveResult.containsKey(imageView)) {
                                picasso.getCharacterSetECIByName(imageView);
                            }
                            picasso.onReceiveResult.put(imageView, report);
                            return true;
                        }
                        this.request.buffer.resize(width, height);
                    }
                    // Each submitted load takes the next id from the shared counter.
                    int andIncrement = TypefaceMetrics.counter.getAndIncrement();
                    LoggedFontMetrics.ListElement listElement3 = this.request.buffer;
                    // These three checks reject centerInside combined with centerCrop, centerCrop
                    // with no target size, and centerInside with no target size; each throws
                    // IllegalStateException with a string-table message.
                    if (!listElement3.centerInside || !listElement3.centerCrop) {
                        if (!listElement3.centerCrop || listElement3.targetWidth != 0 || listElement3.targetHeight != 0) {
                            if (!listElement3.centerInside || listElement3.targetWidth != 0 || listElement3.targetHeight != 0) {
                                if (listElement3.priority == null) {
                                    // An unset priority defaults to NORMAL on the buffer itself.
                                    listElement3.priority = Picasso.Priority.NORMAL;
                                }
                                // The buffer's settings are copied into a new LoggedFontMetrics
                                // request.
                                LoggedFontMetrics loggedFontMetrics = new LoggedFontMetrics(listElement3.uri, listElement3.resourceId, listElement3.placeholderResId, listElement3.flags, listElement3.targetWidth, listElement3.targetHeight, listElement3.centerCrop, listElement3.centerInside, listElement3.stableKey, listElement3.transformations, listElement3.requestTransformer, listElement3.tag, listElement3.hasPlaceholder, listElement3.config, listElement3.placeholder, listElement3.target, listElement3.priority, (byte) 0);
                                loggedFontMetrics._BytePacketBuffer = andIncrement;
                                loggedFontMetrics.clear = nanoTime;
                                // picasso.write controls both log calls below.
                                boolean loggingEnabled = this.request.picasso.write;
                                String logSource = StringTable.get(19607);
                                if (loggingEnabled) {
                                    String s1 = new StringBuilder(StringTable.get(19608)).append(loggedFontMetrics._BytePacketBuffer).append(']').toString();
                                    String s2 = loggedFontMetrics.toString();
                                    RequestUtils.log(logSource, StringTable.get(19609), s1, s2);
                                }
                                Picasso picasso2 = this.request.picasso;
                                // picasso.getValue.values may return the same request or a
                                // different one; a null result throws, and the message includes
                                // the class name of picasso.getValue.
                                LoggedFontMetrics logAsBytes = picasso2.getValue.values(loggedFontMetrics);
                                if (logAsBytes == null) {
                                    throw new IllegalStateException(StringTable.get(19612) + picasso2.getValue.getClass().getCanonicalName() + StringTable.get(19613) + loggedFontMetrics);
                                }
                                // A replacement request gets the same id and start time, so logs
                                // and timing stay tied to this load.
                                if (logAsBytes != loggedFontMetrics) {
                                    logAsBytes._BytePacketBuffer = andIncrement;
                                    logAsBytes.clear = nanoTime;
                                    if (loggingEnabled) {
                                        String s1 = logAsBytes.logId();
                                        StringBuilder sb = new StringBuilder(StringTable.get(19610));
                                        sb.append(logAsBytes);
                                        RequestUtils.log(logSource, StringTable.get(19611), s1, sb.toString());
                                    }
                                }
                                // This string is derived from the final request and passed to the
                                // LogFileManager.
                                String format = RequestUtils.format(logAsBytes);
                                if (MemoryPolicy.shouldReadFromMemoryCache(this.request.memoryPolicy)) {
                                    ImageCache cache = this.request.picasso.valueOf;
                                    Picasso picasso3 = this.request.picasso;
                                    picasso3.IconCompatParcelizer.read.sendEmptyMessage(1);
                                }
                                if (this.request.hasPlaceholder) {
                                    // The placeholder is shown before the load is handed off.
                                    PlaceholderDrawable.sort(imageView, this.request.placeholderResId != 0 ? this.request.picasso.values.getDrawable(this.request.placeholderResId) : this.request.placeholderDrawable);
                                }
                                // The manager bundles the view, the final request, both policies,
                                // the error resource, extra, the format string, the tag and both
                                // callbacks for picasso.aa.
                                LogFileManager manager = new LogFileManager(this.request.picasso, imageView, logAsBytes, this.request.memoryPolicy, this.request.networkPolicy, this.request.errorResId, this.request.extra, format, this.request.tag, loadCallback, this.request.errorCallback);
                                this.request.picasso.aa(manager);
                                return true;
                            }
                            throw new IllegalStateException(StringTable.get(19606));
                        }
                        throw new IllegalStateException(StringTable.get(19605));
                    }
                    throw new IllegalStateException(StringTable.get(19604));
                }
            }
        }
        return true;
    }

    public final void cancel() {
        // The tag and callback are cleared even when the view is already gone; listeners are
        // removed only while the view is still referenced.
        this.request.tag = null;
        this.callback = null;
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            this.viewRef.clear();
            imageView.removeOnAttachStateChangeListener(this);
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            // removeOnPreDrawListener is called only on a live observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            }
        }
    }
}
