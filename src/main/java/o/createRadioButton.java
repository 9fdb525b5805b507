package o;

/**
 * An easing curve over the span 0..1, kept with the expression it was built from. The base curve
 * is the identity; subclasses such as setExpandedFormat override get and getDiff.
 */
public class createRadioButton {
    String expression;

    public double get(double span) {
        return span;
    }

    public double getDiff(double span) {
        return 1.0d;
    }

    @Override
    public String toString() {
        return this.expression;
    }
}
