package o;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/**
 * The monotonic spline of setExpandedFormat over one value per time point; the fitting is the
 * served MonotonicCurveFit's.
 */
final class setCheckable extends MonotonicCurveFit {
    setCheckable(double[] time, double[][] values) {
        super(time, values);
    }

    final double getPosition(double t) {
        return getPos(t, 0);
    }

    final double getSlope(double t) {
        return getSlope(t, 0);
    }
}
