package app;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

/**
 * An element of the field a curve is defined over: a prime field (PrimeElement) or a binary field
 * reduced by a trinomial or pentanomial (BinaryElement). The arithmetic is handed on to the field
 * elements of the served crypto package.
 */
public abstract class FieldElement {

    final ECFieldElement element;

    FieldElement(ECFieldElement element) {
        this.element = element;
    }

    abstract FieldElement wrap(ECFieldElement element);

    public BigInteger getValue() {
        return element.toBigInteger();
    }

    public int getFieldSize() {
        return element.getFieldSize();
    }

    public FieldElement add(FieldElement other) {
        return wrap(element.add(other.element));
    }

    public FieldElement multiply(FieldElement other) {
        return wrap(element.multiply(other.element));
    }

    public FieldElement square() {
        return wrap(element.square());
    }

    public FieldElement invert() {
        return wrap(element.invert());
    }

    /**
     * Null when the element has no square root in its field.
     */
    public FieldElement sqrt() {
        ECFieldElement root = element.sqrt();
        return root == null ? null : wrap(root);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldElement && element.equals(((FieldElement) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    public static final class PrimeElement extends FieldElement {

        public PrimeElement(BigInteger q, BigInteger x) {
            this(new ECCurve.Fp(q, BigInteger.ZERO, BigInteger.ZERO, null, null).fromBigInteger(x));
        }

        private PrimeElement(ECFieldElement element) {
            super(element);
        }

        @Override
        final FieldElement wrap(ECFieldElement element) {
            return new PrimeElement(element);
        }
    }

    /**
     * k2 and k3 are 0 for a trinomial.
     */
    public static final class BinaryElement extends FieldElement {

        public BinaryElement(int m, int k1, int k2, int k3, BigInteger x) {
            this(new ECCurve.F2m(m, k1, k2, k3, BigInteger.ZERO, BigInteger.ZERO, null, null).fromBigInteger(x));
        }

        private BinaryElement(ECFieldElement element) {
            super(element);
        }

        @Override
        final FieldElement wrap(ECFieldElement element) {
            return new BinaryElement(element);
        }
    }

    public static final class Checks {

        private Checks() {
        }

        /**
         * Throws IllegalArgumentException unless both are binary elements of one field.
         */
        public static void checkSameField(FieldElement a, FieldElement b) {
            if (!(a instanceof BinaryElement) || !(b instanceof BinaryElement)) {
                throw new IllegalArgumentException("not both binary field elements");
            }
            ECFieldElement.F2m first = (ECFieldElement.F2m) a.element;
            ECFieldElement.F2m second = (ECFieldElement.F2m) b.element;
            if (first.getM() != second.getM() || first.getK1() != second.getK1()
                    || first.getK2() != second.getK2() || first.getK3() != second.getK3()
                    || first.getRepresentation() != second.getRepresentation()) {
                throw new IllegalArgumentException("not elements of the same binary field");
            }
        }
    }
}
