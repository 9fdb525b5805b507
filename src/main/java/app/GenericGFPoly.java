package app;

/**
 * A polynomial over a GenericGF; coefficients[0] is the highest-degree coefficient, and only the
 * zero polynomial has a leading zero.
 */
public final class GenericGFPoly {
    private final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // drop the leading zero terms
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    private boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * The value of the polynomial at a.
     */
    public final int evaluateAt(int a) {
        if (a == 0) {
            return coefficients[coefficients.length - 1];
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = GenericGF.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = GenericGF.add(smaller[i - lengthDiff], larger[i]);
        }
        return new GenericGFPoly(field, sumDiff);
    }

    public final GenericGFPoly multiply(GenericGFPoly other) {
        if (isZero() || other.isZero()) {
            return new GenericGFPoly(field, new int[] {0});
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] = GenericGF.add(product[i + j], field.multiply(a[i], b[j]));
            }
        }
        return new GenericGFPoly(field, product);
    }

    public final GenericGFPoly multiply(int scalar) {
        if (scalar == 0) {
            return new GenericGFPoly(field, new int[] {0});
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }

    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return new GenericGFPoly(field, new int[] {0});
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }
}
