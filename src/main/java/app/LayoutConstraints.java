package app;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * A constraint set that LayoutStates loads from XML or copies from an inflated layout and then
 * applies; the work is the library's ConstraintSet.
 */
final class LayoutConstraints extends ConstraintSet {
    /**
     * Takes the constraints of every child of the layout.
     */
    void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
