package app;

import android.view.View;

/**
 * The popup that a LongPressTouchListener opens on a long press and forwards the rest of the
 * gesture to. isClickable tells whether it is up; getView is its drop-down list.
 */
public interface TouchHost {
    boolean isClickable();

    void performClick();

    void performLongClick();

    View getView();
}
