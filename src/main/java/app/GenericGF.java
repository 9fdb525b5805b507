package app;

/**
 * A Galois field GF(2^n) for Reed-Solomon decoding, of a primitive polynomial; its tables are built
 * on first use.
 */
public final class GenericGF {
    /**
     * GF(256) with the polynomial x^8 + x^5 + x^3 + x^2 + 1, whose check symbols start at alpha^1
     * (Data Matrix).
     */
    public static final GenericGF zeroBased = new GenericGF(0x012D, 256);

    private final int primitive;
    public final int size;
    public int[] expTable;
    public int[] logTable;
    public GenericGFPoly zero;
    public GenericGFPoly one;
    public boolean initialized;

    private GenericGF(int primitive, int size) {
        this.primitive = primitive;
        this.size = size;
    }

    public final void initialize() {
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // multiply by alpha, reducing by the primitive polynomial
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // logTable[0] stays 0: zero has no logarithm
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[] {0});
        one = new GenericGFPoly(this, new int[] {1});
        initialized = true;
    }

    /**
     * Addition and subtraction are the same in GF(2^n): exclusive or.
     */
    public static int add(int a, int b) {
        return a ^ b;
    }

    public final GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (!initialized) {
            initialize();
        }
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public final int inverse(int a) {
        if (!initialized) {
            initialize();
        }
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (!initialized) {
            initialize();
        }
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
