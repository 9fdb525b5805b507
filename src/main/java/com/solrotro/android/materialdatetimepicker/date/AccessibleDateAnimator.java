package com.solrotro.android.materialdatetimepicker.date;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * A {@link ViewAnimator} that sets the accessibility event text to the date
 * when the views are changed.
 */
public class AccessibleDateAnimator extends ViewAnimator {

    private long dateMillis;

	public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This date is announced on the next window state change.
     */
    public void setDateMillis(long dateMillis) {
		this.dateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // On a window state change only the date is announced, with weekday and year. Returning
        // true stops child views from adding their text.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            /*
             * Clear the event's current text so that only the current date will
             * be spoken.
             */
            event.getText().clear();
			String dateString = DateUtils.formatDateTime(getContext(), dateMillis,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
            event.getText().add(dateString);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}
