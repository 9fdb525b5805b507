package app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The drop-down list of a TouchHost. It takes the events of a gesture that started on another
 * view: the item under the pointer is shown pressed while it moves, and is clicked when it lifts.
 */
public class TouchTargetView extends ListView {
    private View pressedChild;

    public TouchTargetView(Context context) {
        super(context);
    }

    /**
     * The event is in this view's coordinates. Returns false once the pointer is gone or lifts
     * outside the items, so the forwarding ends.
     */
    public boolean dispatchTouchEvent(MotionEvent event, int pointerId) {
        int action = event.getActionMasked();
        int pointerIndex = event.findPointerIndex(pointerId);
        if (pointerIndex < 0 || action == MotionEvent.ACTION_CANCEL) {
            clearPressed();
            return false;
        }
        int position = pointToPosition((int) event.getX(pointerIndex), (int) event.getY(pointerIndex));
        if (position == INVALID_POSITION) {
            clearPressed();
            return action != MotionEvent.ACTION_UP;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        if (action == MotionEvent.ACTION_UP) {
            clearPressed();
            performItemClick(child, position, getItemIdAtPosition(position));
            return true;
        }
        if (child != pressedChild) {
            clearPressed();
            pressedChild = child;
            if (child != null) {
                child.setPressed(true);
            }
        }
        return true;
    }

    private void clearPressed() {
        if (pressedChild != null) {
            pressedChild.setPressed(false);
            pressedChild = null;
        }
    }
}
