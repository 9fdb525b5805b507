/*
 * Detects a drag out of a view, or a long press on it, and then forwards the rest of the gesture
 * to a target view that the subclass supplies through getTouchHost. onTouch switches between two
 * modes. Before a press, it tracks the gesture: it posts delayed tasks on ACTION_DOWN and cancels
 * them on up, on cancel or on a move beyond the touch slop. Once pressed, it rewrites each event
 * into the target's coordinates and dispatches it there. isPressed is the flag that links the two
 * modes; onTouch or the delayed long-press task sets it, and a detach from the window clears it.
 */
package app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchListener implements View.OnAttachStateChangeListener, View.OnTouchListener {
    /**
     * This is the id of the first pointer from ACTION_DOWN, so later moves and forwarded events
     * follow that finger even when pointer indexes change. It is reset to -1 on detach.
     */
    private int pointerId;
    private boolean isPressed;
    private Runnable longPressRunnable;
    private final int longPressTimeout;
    /**
     * This is a scratch buffer shared by both coordinate conversions, so each call overwrites the
     * previous location.
     */
    private final int[] locationOnScreen = new int[2];
    final View view;
    private final float touchSlop;
    private final int tapTimeout;
    private Runnable disallowInterceptRunnable;

    /**
     * Runs after the tap timeout so that a parent, such as a scrolling container, can no longer
     * take over the gesture. It checks for a null parent because the view may have left its
     * hierarchy by then.
     */
    final class DisallowInterceptRunnable implements Runnable {
        final LongPressTouchListener outer = LongPressTouchListener.this;

        @Override
        public final void run() {
            ViewParent parent = this.outer.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    final class LongPressRunnable implements Runnable {
        final LongPressTouchListener outer = LongPressTouchListener.this;

        @Override
        public final void run() {
            this.outer.longPress();
        }
    }

    public LongPressTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        // The listener registers for attach events so that a detach resets the press state and the
        // pending task.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the midpoint of the tap and system long-press timeouts. For
        // example, 100 ms and 500 ms give 300 ms, so this fires sooner than the platform's own
        // long press.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.isPressed = false;
        this.pointerId = -1;
        if (this.disallowInterceptRunnable != null) {
            this.view.removeCallbacks(this.disallowInterceptRunnable);
        }
    }

    public abstract TouchHost getTouchHost();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed;
        // While pressed, events go to the target, and the press continues if the target consumed
        // the event or performClick reports false. Because of short-circuiting, performClick runs
        // only when forwarding stops. The result is true whenever the gesture was or becomes
        // pressed, so the event that ends forwarding is still reported as handled.
        boolean wasPressed = this.isPressed;
        if (wasPressed) {
            if (dispatchToChild(event) || !performClick()) {
                consumed = true;
            } else {
                consumed = false;
            }
        } else if (trackTouchEvent(event) && performLongClick()) {
            // Cancel the view's own handling of the current gesture
            long now = SystemClock.uptimeMillis();
            // Action 3 is ACTION_CANCEL. It makes the view drop its own pressed or click state
            // before the gesture moves to the target.
            MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
            this.view.onTouchEvent(cancel);
            cancel.recycle();
            consumed = true;
        } else {
            consumed = false;
        }
        this.isPressed = consumed;
        if (!consumed && !wasPressed) {
            return false;
        }
        return true;
    }

    /**
     * Calls the host's long click only when a host exists and is not clickable. It always returns
     * true, so subclasses must override it to veto the switch into forwarding.
     */
    protected boolean performLongClick() {
        TouchHost touchHost = getTouchHost();
        if (!(touchHost == null || touchHost.isClickable())) {
            touchHost.performLongClick();
        }
        return true;
    }

    protected boolean performClick() {
        TouchHost touchHost = getTouchHost();
        if (touchHost != null && touchHost.isClickable()) {
            touchHost.performClick();
        }
        return true;
    }

    /**
     * Returns true only for a move that leaves the view's bounds widened by the slop. In that case
     * the gesture should be handed over. Down, up and cancel always return false.
     */
    private boolean trackTouchEvent(MotionEvent event) {
        View view = this.view;
        if (!view.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                // The delayed tasks are created once and reused, so removeCallbacks can find and
                // cancel the exact instances that were posted.
                this.pointerId = event.getPointerId(0);
                if (this.disallowInterceptRunnable == null) {
                    this.disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                view.postDelayed(this.disallowInterceptRunnable, this.tapTimeout);
                if (this.longPressRunnable == null) {
                    this.longPressRunnable = new LongPressRunnable();
                }
                view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                return false;
            case 1:
            case 3:
                if (this.longPressRunnable != null) {
                    this.view.removeCallbacks(this.longPressRunnable);
                }
                if (this.disallowInterceptRunnable != null) {
                    this.view.removeCallbacks(this.disallowInterceptRunnable);
                }
                return false;
            case 2:
                // findPointerIndex gives -1 when the tracked pointer is no longer in the event,
                // and such moves are ignored.
                int pointerIndex = event.findPointerIndex(this.pointerId);
                if (pointerIndex >= 0 && !isInsideView(view, event.getX(pointerIndex), event.getY(pointerIndex), this.touchSlop)) {
                    if (this.longPressRunnable != null) {
                        this.view.removeCallbacks(this.longPressRunnable);
                    }
                    if (this.disallowInterceptRunnable != null) {
                        this.view.removeCallbacks(this.disallowInterceptRunnable);
                    }
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Runs from the posted long-press task. It first cancels both pending tasks so neither can
     * fire later in this gesture. It continues only for an enabled view that is not long-clickable
     * and only when performLongClick agrees. It then claims the gesture from the parent, cancels
     * the view's own handling and sets isPressed, so later onTouch calls forward events to the
     * target.
     */
    void longPress() {
        View view = this.view;
        if (this.longPressRunnable != null) {
            view.removeCallbacks(this.longPressRunnable);
        }
        if (this.disallowInterceptRunnable != null) {
            view.removeCallbacks(this.disallowInterceptRunnable);
        }
        if (!view.isEnabled() || view.isLongClickable() || !performLongClick()) {
            return;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
        view.onTouchEvent(event);
        event.recycle();
        this.isPressed = true;
    }

    /**
     * Forwards only to a clickable host whose view is shown. It works on a history-free copy that
     * is shifted from this view's space to screen space and then into the target's space; the
     * caller's event is never moved. The result is false on ACTION_UP or ACTION_CANCEL even when
     * the target consumed the event, and that ends forwarding.
     */
    private boolean dispatchToChild(MotionEvent event) {
        View view = this.view;
        TouchHost touchHost = getTouchHost();
        int act = event.getActionMasked();
        boolean consumed = false;
        if (!(touchHost == null || !touchHost.isClickable())) {
            TouchTargetView touchTargetView = (TouchTargetView) touchHost.getView();
            boolean visible = !(touchTargetView == null || !touchTargetView.isShown());
            if (visible) {
                event = MotionEvent.obtainNoHistory(event);
                toScreenCoordinates(view, event);
                toViewCoordinates(touchTargetView, event);
                boolean widgetConsumed = touchTargetView.dispatchTouchEvent(event, this.pointerId);
                event.recycle();
                boolean complete = act == 1 || act == 3;
                if (widgetConsumed && !complete) {
                    consumed = true;
                }
            }
        }
        return consumed;
    }

    /**
     * Coordinates are local to the view. For example, with a width of 100 and a slop of 8, x
     * passes from -8 up to but not including 108.
     */
    private static boolean isInsideView(View view, float x, float y, float slop) {
        return x >= (-slop) && y >= (-slop) && x < (view.getRight() - view.getLeft()) + slop && y < (view.getBottom() - view.getTop()) + slop;
    }

    private boolean toViewCoordinates(View target, MotionEvent event) {
        int[] location = this.locationOnScreen;
        target.getLocationOnScreen(location);
        event.offsetLocation(-location[0], -location[1]);
        return true;
    }

    private boolean toScreenCoordinates(View target, MotionEvent event) {
        int[] location = this.locationOnScreen;
        target.getLocationOnScreen(location);
        event.offsetLocation(location[0], location[1]);
        return true;
    }
}
