/*
 * Computes how long to delay each view's part of a transition so that the effect spreads out from
 * one side of the scene root. getStartDelay reads the view's screen position from its end values,
 * or from its start values when end values are missing or the view started visible. It adds the
 * view's distance from the chosen side to its sideways offset from the epicenter, then scales the
 * transition duration by that sum relative to the root's height or width. The gravity field
 * selects the side, and durationScale divides the result.
 */
package o;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

import hooks.android.StringTable;

public final class MotionHelper extends VisibilityPropagation {

    /**
     * Divisor for the scaled duration; with 3.0, a view whose distance equals the root's full
     * height or width waits a third of the duration.
     */
    private float durationScale = 3.0f;

    /**
     * Side that distance is measured from; START and END are mapped to LEFT or RIGHT by layout
     * direction, and any value other than the four sides yields a delay of 0.
     */
    public int gravity = Gravity.BOTTOM;

    @Override
    public final long getStartDelay(ViewGroup viewGroup, Transition transition,
                                    TransitionValues startValues, TransitionValues endValues) {
        int epicenterY, epicenterX;
        int startDelay;
        float factor;

        if ((startValues == null) && (endValues == null)) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        TransitionValues positionValues = endValues;
        int direction = 1;
        // Direction -1 makes the delay negative when the position comes from the start values.
        if ((endValues == null) || (getViewVisibility(startValues) == View.VISIBLE)) {
            positionValues = startValues;
            direction = -1;
        }
        String positionKey = StringTable.getString(18161);
        int[] pos = (positionValues == null) ? null : (int[]) positionValues.values.get(positionKey);
        int viewY = -1;
        // Without a stored position, viewX and viewY both stay -1.
        int viewX = (pos == null) ? -1 : pos[0];
        if (positionValues != null) {
            int[] position = (int[]) positionValues.values.get(positionKey);
            if (position != null) {
                viewY = position[1];
            }
        }
        int[] loc = new int[2];
        viewGroup.getLocationOnScreen(loc);
        // Root bounds are its on-screen location shifted by its current translation, so they
        // follow a moved root.
        int left = loc[0] + Math.round(viewGroup.getTranslationX());
        int top = loc[1] + Math.round(viewGroup.getTranslationY());
        int right = left + viewGroup.getWidth();
        int bottom = top + viewGroup.getHeight();
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the center of the root's on-screen bounds is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        int gravity = this.gravity;

        if (gravity == Gravity.START) {
            if (ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.LEFT;
            }
        } else if (gravity == Gravity.END) {
            if (ViewCompat.getLayoutDirection(viewGroup) == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.LEFT;
            }
            else
                gravity = Gravity.RIGHT;
        }

        switch (gravity) {
            case Gravity.BOTTOM:
                startDelay = (viewY - top) + Math.abs(epicenterX - viewX);
                break;
            case Gravity.LEFT:
                startDelay = (right - viewX) + Math.abs(epicenterY - viewY);
                break;
            case Gravity.RIGHT:
                startDelay = (viewX - left) + Math.abs(epicenterY - viewY);
                break;
            case Gravity.TOP:
                startDelay = (bottom - viewY) + Math.abs(epicenterX - viewX);
                break;
            default:
                startDelay = 0;
                break;
        }

        int i = this.gravity;
        // Tests the unresolved field, so START and END also divide by the width rather than the
        // height.
        if (i != Gravity.LEFT && i != Gravity.RIGHT && i != Gravity.START && i != Gravity.END) {
            factor = (float) startDelay / viewGroup.getHeight();
        } else {
            factor = (float) startDelay / viewGroup.getWidth();
        }
        long d = transition.getDuration();
        if (d < 0)
            d = 300L;
        // Example: with top 100, viewY 400, epicenterX 540 and viewX 340, the sum is 300 + 200 =
        // 500; a height of 1000 gives a factor of 0.5, and a duration of 300 with direction 1
        // gives 300 / 3 * 0.5 = 50.
        return Math.round(d * direction / this.durationScale * factor);
    }
}
