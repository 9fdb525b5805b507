/*
 * Pins a widget's edges directly in the equation system when it matches its parent along an axis
 * whose container size is not wrap-content, and offers a bit-mask test. Resolution markers are
 * reset to -1 first and set to 2 only for an axis pinned here.
 */
package internal;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class LayoutOptimizer
{
    /**
     * Three flags, all false after the static initializer.
     */
    static boolean[] flags;
    
    public static void applyMatchParent(final ContainerWidget container, final EquationSystem system, final ConstraintWidget widget) {
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        if (container.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int left = widget.mLeft.mMargin;
            // A gone container (visibility 8) counts as zero width; e.g. width 300 with margins 8
            // left and 12 right gives edges 8 and 288.
            final int right = ((container.mVisibility == 8) ? 0 : container.mWidth) - widget.mRight.mMargin;
            widget.mLeft.mSolverVariable = system.createVariable(widget.mLeft);
            widget.mRight.mSolverVariable = system.createVariable(widget.mRight);
            system.addEquality(widget.mLeft.mSolverVariable, left);
            system.addEquality(widget.mRight.mSolverVariable, right);
            widget.mHorizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }
        if (container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int top = widget.mTop.mMargin;
            final int bottom = ((container.mVisibility == 8) ? 0 : container.mHeight) - widget.mBottom.mMargin;
            widget.mTop.mSolverVariable = system.createVariable(widget.mTop);
            widget.mBottom.mSolverVariable = system.createVariable(widget.mBottom);
            system.addEquality(widget.mTop.mSolverVariable, top);
            system.addEquality(widget.mBottom.mSolverVariable, bottom);
            // The baseline is fixed at top plus the baseline distance when there is a baseline or
            // the widget is gone, e.g. top 4 and distance 10 give 14.
            if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                widget.mBaseline.mSolverVariable = system.createVariable(widget.mBaseline);
                system.addEquality(widget.mBaseline.mSolverVariable, top + widget.mBaselineDistance);
            }
            widget.mVerticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }
    
    /**
     * True only when every bit of n2 is set in n: 6 and 2 give true, 6 and 1 give false, and an n2
     * of 0 always gives true.
     */
    public static final boolean hasFlag(final int n, final int n2) {
        return (n & n2) == n2;
    }
    
    static {
        LayoutOptimizer.flags = new boolean[3];
    }
}
