/*
 * Does arithmetic modulo the prime 929 using exponent and logarithm tables of powers of 3, and
 * caches zero and one polynomials. The single INSTANCE is built when the class loads. multiply
 * adds logarithms modulo 928, and buildMonomial makes a polynomial with one nonzero coefficient.
 */
package o;

public final class GaloisField {
    public static final GaloisField INSTANCE;
    final int size = 929;
    final GaloisPoly one;
    final int[] expTable = new int[this.size];
    final int[] logTable = new int[this.size];
    final GaloisPoly zero;

    static {
        INSTANCE = new GaloisField();
    }

    final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // For example, multiply(3, 9) looks up logs 1 and 2, adds them to 3, and returns
        // expTable[3] = 27.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    final GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new GaloisPoly(this, coefficients);
        }
    }

    private GaloisField() {
        int x = 1;
        for (int i = 0; i < this.size; i++) {
            this.expTable[i] = x;
            x = (x * 3) % this.size;
        }
        for (int i2 = 0; i2 < this.size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zero = new GaloisPoly(this, new int[1]);
        this.one = new GaloisPoly(this, new int[]{1});
    }
}
