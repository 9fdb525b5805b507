/*
 * Corrects errors in a received codeword in place, using Reed-Solomon arithmetic over the given
 * Galois field. decode computes the syndromes and returns early when all of them are zero.
 * Otherwise it runs the extended Euclidean algorithm against x^twoS to get the error locator and
 * evaluator. It then calls findErrorLocations to find the locator's roots and findErrorMagnitudes
 * to get the error values. Finally it adds each value into the affected position. The field builds
 * its tables lazily, so each table access is guarded by an initialize check.
 */
package app;

import com.fenvedex.barcode.common.reedsolomon.ReedSolomonException;

import hooks.android.StringTable;

public final class ReedSolomonDecoder {
    private final GenericGF field;

    public ReedSolomonDecoder(GenericGF field) {
        this.field = field;
    }

    public final void decode(int[] received, int twoS) throws ReedSolomonException {
        GenericGFPoly poly = new GenericGFPoly(this.field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        // When the field equals zeroBased, syndrome i is taken at exponent i+1 rather than i, and
        // each magnitude gets an extra factor later.
        boolean zeroBased = this.field.equals(GenericGF.zeroBased);
        for (int i = 0; i < twoS; i++) {
            if (!this.field.initialized) {
                this.field.initialize();
            }
            int eval = poly.evaluateAt(this.field.expTable[zeroBased ? i + 1 : i]);
            // Syndromes are stored in reverse order because these polynomials keep the leading
            // coefficient at index 0 and have degree length-1.
            syndromeCoefficients[(syndromeCoefficients.length - 1) - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        GenericGFPoly syndrome = new GenericGFPoly(this.field, syndromeCoefficients);

        // Euclidean algorithm yielding the error locator and error evaluator polynomials
        GenericGFPoly rLast = this.field.buildMonomial(twoS, 1);
        GenericGFPoly r = syndrome;
        // The swap makes rLast the higher-degree operand for the first division.
        if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
            GenericGFPoly temp = rLast;
            rLast = r;
            r = temp;
        }
        if (!this.field.initialized) {
            this.field.initialize();
        }
        GenericGFPoly tLast = this.field.zero;
        if (!this.field.initialized) {
            this.field.initialize();
        }
        GenericGFPoly t = this.field.one;
        // The loop stops once the remainder's degree falls below twoS/2. For example, with twoS =
        // 10 it stops at degree 4 or lower.
        while (r.coefficients.length - 1 >= twoS / 2) {
            // A zero leading coefficient means the remainder has become the zero polynomial, so
            // decoding fails.
            if (r.coefficients[0] == 0) {
                throw new ReedSolomonException(StringTable.get(1196));
            }
            if (!this.field.initialized) {
                this.field.initialize();
            }
            GenericGFPoly q = this.field.zero;
            int denominatorLeadingTerm = r.coefficients[0];
            int dltInverse = this.field.inverse(denominatorLeadingTerm);
            // This is long division of rLast by r. Each step cancels rLast's leading term and
            // accumulates the quotient in q.
            while (rLast.coefficients.length - 1 >= r.coefficients.length - 1 && rLast.coefficients[0] != 0) {
                int degreeDiff = (rLast.coefficients.length - 1) - (r.coefficients.length - 1);
                int scale = this.field.multiply(rLast.coefficients[0], dltInverse);
                q = q.addOrSubtract(this.field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            GenericGFPoly tNext = q.multiply(t).addOrSubtract(tLast);
            tLast = t;
            t = tNext;
            GenericGFPoly remainder = rLast;
            rLast = r;
            r = remainder;
        }
        // This is the constant term of t. A zero value cannot be normalized, so decoding fails.
        // Otherwise both polynomials are scaled so that sigma(0) = 1.
        int sigmaTildeAtZero = t.coefficients[t.coefficients.length - 1];
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException(StringTable.get(1195));
        }
        int inverse = this.field.inverse(sigmaTildeAtZero);
        GenericGFPoly sigma = t.multiply(inverse);
        GenericGFPoly omega = r.multiply(inverse);

        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, errorLocations, zeroBased);
        for (int i2 = 0; i2 < errorLocations.length; i2++) {
            if (!this.field.initialized) {
                this.field.initialize();
            }
            int location = errorLocations[i2];
            // A zero location has no logarithm.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The location's logarithm counts positions from the end of the array. A log of 0 hits
            // the last element, and a log past the length gives a negative index, which means the
            // codeword is undecodable.
            int position = (received.length - 1) - this.field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException(StringTable.get(1193));
            }
            received[position] = GenericGF.add(received[position], errorMagnitudes[i2]);
        }
    }

    /**
     * The locator's degree is the error count. For a single error, the normalized locator is c*x +
     * 1, whose root inverse is just c. Otherwise every nonzero field element is tested as a root,
     * and each root's inverse is recorded. Finding fewer roots than the degree fails.
     */
    private int[] findErrorLocations(GenericGFPoly errorLocator) throws ReedSolomonException {
        int numErrors = errorLocator.coefficients.length - 1;
        if (numErrors == 1) {
            return new int[] {errorLocator.coefficients[errorLocator.coefficients.length - 2]};
        }
        int[] result = new int[numErrors];
        int e = 0;
        int i = 1;
        while (i < this.field.size && e < numErrors) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = this.field.inverse(i);
                e++;
            }
            i++;
        }
        if (e == numErrors) {
            return result;
        }
        throw new ReedSolomonException(StringTable.get(1194));
    }

    private int[] findErrorMagnitudes(GenericGFPoly errorEvaluator, int[] errorLocations, boolean zeroBased) {
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = this.field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    int temp = this.field.multiply(errorLocations[j], xiInverse);
                    // This flips the lowest bit, which is 1 + temp in characteristic 2. Each
                    // factor is therefore (1 + Xj/Xi), giving the product in Forney's formula.
                    int term = (temp & 1) == 0 ? temp | 1 : temp & -2;
                    denominator = this.field.multiply(denominator, term);
                }
            }
            result[i] = this.field.multiply(errorEvaluator.evaluateAt(xiInverse), this.field.inverse(denominator));
            if (zeroBased) {
                result[i] = this.field.multiply(result[i], xiInverse);
            }
        }
        return result;
    }
}
