package o;

/**
 * A curve read from its text form: cdf gives the curve's value at x and pdf its slope there.
 */
abstract class CurveFunction {
    String spec;

    public abstract double cdf(double x);

    public abstract double pdf(double x);
}
