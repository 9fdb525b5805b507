package o;

import java.math.BigInteger;

/**
 * The big integers of the curve table: field sizes, coefficients, orders and cofactors.
 */
public final class setGuidelineBegin extends BigInteger {

    public setGuidelineBegin(String value) {
        super(value);
    }

    public setGuidelineBegin(String value, int radix) {
        super(value, radix);
    }

    public setGuidelineBegin(int signum, byte[] magnitude) {
        super(signum, magnitude);
    }

    public static setGuidelineBegin fromLong(long value) {
        return new setGuidelineBegin(Long.toString(value));
    }
}
