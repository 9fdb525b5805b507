package o;

import java.math.BigInteger;

/**
 * The parameters of one named curve: the curve, its base point, the order of the base point, the
 * cofactor and the seed the curve was made from (null when not known).
 */
public final class ConstraintsLayoutParams {

    final removePreDrawListener curve;
    final setWindowInsets basePoint;
    final BigInteger order;
    final BigInteger cofactor;
    final byte[] seed;

    public ConstraintsLayoutParams(removePreDrawListener curve, setWindowInsets basePoint,
            BigInteger order, BigInteger cofactor) {
        this(curve, basePoint, order, cofactor, null);
    }

    public ConstraintsLayoutParams(removePreDrawListener curve, setWindowInsets basePoint,
            BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.basePoint = basePoint;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }
}
