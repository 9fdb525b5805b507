package app;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * A curve through sampled points: values and slopes at a position (app.Curve is the elliptic
 * curve). create picks the kind by type: the linear kind is PiecewiseCurve, the others hand on to
 * the constraint-layout curve fits.
 */
public abstract class SampledCurve {
    public abstract void evaluate(double x, double[] ds);

    public abstract void evaluateFloats(double x, float[] fs);

    public abstract double valueAt(double x);

    public abstract void computeSlopes(double x, double[] ds);

    public abstract double slopeAt(double x);

    public abstract double[] getXs();

    public static SampledCurve create(int type, double[] xs, double[][] ys) {
        if (type == CurveFit.LINEAR && xs.length > 1) {
            return new PiecewiseCurve(xs, ys);
        }
        final CurveFit fit = CurveFit.get(type, xs, ys);
        return new SampledCurve() {
            @Override
            public void evaluate(double x, double[] ds) {
                fit.getPos(x, ds);
            }

            @Override
            public void evaluateFloats(double x, float[] fs) {
                fit.getPos(x, fs);
            }

            @Override
            public double valueAt(double x) {
                return fit.getPos(x, 0);
            }

            @Override
            public void computeSlopes(double x, double[] ds) {
                fit.getSlope(x, ds);
            }

            @Override
            public double slopeAt(double x) {
                return fit.getSlope(x, 0);
            }

            @Override
            public double[] getXs() {
                return fit.getTimePoints();
            }
        };
    }
}
