package app;

import androidx.core.R;

/**
 * Styleable arrays and indexes that GradientParser reads: the gradient and gradient-item
 * attributes of the core library.
 */
final class Styleables {
    static final class Attrs {
        static final int[] gradient = R.styleable.GradientColor;
        static final int gradientCenterColor = R.styleable.GradientColor_android_centerColor;
        static final int gradientCenterX = R.styleable.GradientColor_android_centerX;
        static final int gradientCenterY = R.styleable.GradientColor_android_centerY;
        static final int gradientEndColor = R.styleable.GradientColor_android_endColor;
        static final int gradientEndX = R.styleable.GradientColor_android_endX;
        static final int gradientEndY = R.styleable.GradientColor_android_endY;
        static final int gradientRadius = R.styleable.GradientColor_android_gradientRadius;
        static final int gradientStartColor = R.styleable.GradientColor_android_startColor;
        static final int gradientStartX = R.styleable.GradientColor_android_startX;
        static final int gradientStartY = R.styleable.GradientColor_android_startY;
        static final int gradientTileMode = R.styleable.GradientColor_android_tileMode;
        static final int gradientType = R.styleable.GradientColor_android_type;
        static final int[] gradientItem = R.styleable.GradientColorItem;
        static final int gradientItemColor = R.styleable.GradientColorItem_android_color;
        static final int gradientItemOffset = R.styleable.GradientColorItem_android_offset;
    }
}
