/*
 * A LinearLayout that tracks the distance between the first two touch pointers while a zoom
 * listener is set. It stores the distance at the start of a two-finger gesture in startSpan and
 * the latest distance in currentSpan. pointerMode is 2 during a two-pointer gesture and 0
 * otherwise. Interception is always left to LinearLayout, so tracking does not change which view
 * receives the touches.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ContentLayout extends LinearLayout {
    protected OnZoomListener zoomListener;
    private boolean zoomEnabled;
    float currentSpan;
    float startSpan;
    int pointerMode;

    public interface OnZoomListener {
    }

    public ContentLayout(Context context) {
        super(context);
        this.zoomEnabled = false;
        this.pointerMode = 0;
        // The spans start at 1.0 rather than 0.
        this.startSpan = 1.0f;
        this.currentSpan = 1.0f;
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.zoomEnabled = false;
        this.pointerMode = 0;
        this.startSpan = 1.0f;
        this.currentSpan = 1.0f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a listener no gesture state is updated.
        if (this.zoomListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Masking with 255 (ACTION_MASK) drops the pointer-index bits. 0 is DOWN, 1 UP, 2 MOVE, 5
        // POINTER_DOWN and 6 POINTER_UP.
        switch (ev.getAction() & 255) {
            case 0:
                // getPointerDistance reads pointer index 1, so every read here is guarded by a
                // count above one.
                if (ev.getPointerCount() > 1) {
                    this.startSpan = getPointerDistance(ev);
                    this.pointerMode = 2;
                    break;
                }
                this.pointerMode = 0;
                break;
            case 1:
                int previousMode = this.pointerMode;
                this.pointerMode = 0;
                this.pointerMode = 0;
                if (ev.getPointerCount() > 1) {
                    this.currentSpan = getPointerDistance(ev);
                }
                break;
            case 2:
                if (ev.getPointerCount() > 1) {
                    this.currentSpan = getPointerDistance(ev);
                }
                break;
            case 5:
                if (ev.getPointerCount() > 1) {
                    this.startSpan = getPointerDistance(ev);
                    this.pointerMode = 2;
                    break;
                }
                this.pointerMode = 0;
                break;
            // POINTER_UP is only sent while at least two pointers are down, so the distance read
            // here needs no count check.
            case 6:
                int releasedMode = this.pointerMode;
                this.pointerMode = 0;
                this.currentSpan = getPointerDistance(ev);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // Distance between the first two pointers of the event.
    private static float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // For example, pointers at (0,0) and (3,4) give sqrt(9 + 16) = 5.
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    public void setOnZoomListener(OnZoomListener listener) {
        this.zoomListener = listener;
    }
}
