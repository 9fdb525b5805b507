package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;

/**
 * An elliptic curve of the curve table; the arithmetic is handed on to the curves of the served
 * crypto package.
 */
public abstract class removePreDrawListener {

    final ECCurve curve;

    removePreDrawListener(ECCurve curve) {
        this.curve = curve;
    }

    /**
     * Decodes an encoded point (compressed, uncompressed or hybrid) on this curve. Throws
     * IllegalArgumentException when the encoding is invalid or the point is not on the curve.
     */
    public final setWindowInsets valueOf(byte[] encoded) {
        return new setWindowInsets(curve.decodePoint(encoded));
    }

    /**
     * A curve over the binary field of 2^m elements, reduced by a trinomial (one k) or a
     * pentanomial (k1, k2, k3).
     */
    public static final class getCharacterSetECIByName extends removePreDrawListener {

        public getCharacterSetECIByName(int m, int k, BigInteger a, BigInteger b, BigInteger order,
                BigInteger cofactor) {
            super(new ECCurve.F2m(m, k, a, b, order, cofactor));
        }

        public getCharacterSetECIByName(int m, int k1, int k2, int k3, BigInteger a, BigInteger b,
                BigInteger order, BigInteger cofactor) {
            super(new ECCurve.F2m(m, k1, k2, k3, a, b, order, cofactor));
        }
    }
}
