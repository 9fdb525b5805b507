package app;

import androidx.constraintlayout.widget.R;

/**
 * Styleable ids read by the app's keyframe copies: AttributeKey reads the constraintlayout
 * KeyPosition attributes.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class StyleableIds {
        public static final int[] AttributeKey = R.styleable.KeyPosition;
        public static final int AttributeKey_resourceId = R.styleable.KeyPosition_motionTarget;
        public static final int AttributeKey_position = R.styleable.KeyPosition_framePosition;
        public static final int AttributeKey_stringValue = R.styleable.KeyPosition_transitionEasing;
        public static final int AttributeKey_mode = R.styleable.KeyPosition_curveFit;
        public static final int AttributeKey_intValue = R.styleable.KeyPosition_drawPath;
        public static final int AttributeKey_floatValue3 = R.styleable.KeyPosition_percentX;
        public static final int AttributeKey_floatValue4 = R.styleable.KeyPosition_percentY;
        public static final int AttributeKey_floatValue = R.styleable.KeyPosition_sizePercent;
        public static final int AttributeKey_intValue2 = R.styleable.KeyPosition_keyPositionType;
        public static final int AttributeKey_typeValue = R.styleable.KeyPosition_pathMotionArc;
        public static final int AttributeKey_floatValue1 = R.styleable.KeyPosition_percentWidth;
        public static final int AttributeKey_floatValue2 = R.styleable.KeyPosition_percentHeight;

        private StyleableIds() {
        }
    }
}
