package o;

import org.bouncycastle.math.ec.ECPoint;

/**
 * A point on a curve of the curve table, as the curve decoded it.
 */
public final class setWindowInsets {

    final ECPoint point;

    setWindowInsets(ECPoint point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof setWindowInsets && point.equals(((setWindowInsets) other).point);
    }

    @Override
    public int hashCode() {
        return point.hashCode();
    }
}
