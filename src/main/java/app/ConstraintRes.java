package app;

import androidx.constraintlayout.widget.R;

/**
 * Styleable arrays and indexes that LayoutStates reads: the State and Variant attributes of the
 * constraint-layout library.
 */
final class ConstraintRes {
    static final class Styleable {
        static final int[] stateGroupAttrs = R.styleable.State;
        static final int stateGroupId = R.styleable.State_android_id;
        static final int stateGroupConstraints = R.styleable.State_constraints;
        static final int[] rangeAttrs = R.styleable.Variant;
        static final int rangeConstraints = R.styleable.Variant_constraints;
        static final int rangeMaxX = R.styleable.Variant_region_widthLessThan;
        static final int rangeMinX = R.styleable.Variant_region_widthMoreThan;
        static final int rangeMaxY = R.styleable.Variant_region_heightLessThan;
        static final int rangeMinY = R.styleable.Variant_region_heightMoreThan;
    }
}
