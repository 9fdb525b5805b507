package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;

/**
 * A curve y^2 = x^3 + ax + b over the prime field of p elements.
 */
public final class PolyCodec extends removePreDrawListener {

    public PolyCodec(BigInteger p, BigInteger a, BigInteger b) {
        super(new ECCurve.Fp(p, a, b, null, null));
    }
}
