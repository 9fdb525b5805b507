/*
 * Evaluates the received polynomial at length powers from expTable and, if any value is nonzero,
 * runs an extended Euclidean division to get an error locator and evaluator. It then finds the
 * locator's roots by trying nonzero field elements and gets each error magnitude from the
 * evaluator and the locator's formal derivative. Negation and subtraction of values are done
 * modulo size.
 */
package o;

import com.fenvedex.barcode.ChecksumException;

/**
 * Corrects codewords in place with polynomial arithmetic over GaloisField.INSTANCE. Throws
 * ChecksumException when the errors cannot be located or applied.
 */
public final class ErrorCorrectionDecoder {
    private final GaloisField galoisField = GaloisField.INSTANCE;

    public final void decode(int[] received, int length, int[] warmupIndices) throws ChecksumException {
        GaloisPoly galoisPoly = new GaloisPoly(this.galoisField, received);
        int[] coefficients = new int[length];
        boolean hasErrors = false;
        // Highest power first: with length 4, coefficients[0] holds the value at expTable[4] and
        // coefficients[3] the value at expTable[1].
        for (int i = length; i > 0; i--) {
            int evaluated = galoisPoly.evaluateAt(this.galoisField.expTable[i]);
            coefficients[length - i] = evaluated;
            if (evaluated != 0) {
                hasErrors = true;
            }
        }
        // All values zero means no error is detected, so received is left unchanged.
        if (!hasErrors) {
            return;
        }
        // product over the given indices; its value is not used further below
        GaloisPoly knownErrors = this.galoisField.one;
        for (int index : warmupIndices) {
            int exp = this.galoisField.expTable[received.length - 1 - index];
            int size = this.galoisField.size;
            knownErrors = knownErrors.multiply(new GaloisPoly(this.galoisField, new int[]{(size - exp) % size, 1}));
        }
        GaloisPoly remainder = new GaloisPoly(this.galoisField, coefficients);
        GaloisPoly lastRemainder = this.galoisField.buildMonomial(length, 1);
        // Degree is read as coefficients.length - 1, with index 0 as the leading term; the swap
        // puts the higher degree in lastRemainder.
        if (lastRemainder.coefficients.length - 1 < remainder.coefficients.length - 1) {
            GaloisPoly swap = lastRemainder;
            lastRemainder = remainder;
            remainder = swap;
        }
        GaloisPoly lastT = this.galoisField.zero;
        GaloisPoly t = this.galoisField.one;
        // Stops once the remainder's degree falls below length/2; with length 4, it runs until the
        // degree is at most 1.
        while (remainder.coefficients.length - 1 >= length / 2) {
            if (remainder.coefficients[0] == 0) {
                throw ChecksumException.getChecksumInstance();
            }
            GaloisPoly quotient = this.galoisField.zero;
            int leading = remainder.coefficients[0];
            if (leading == 0) {
                throw new ArithmeticException();
            }
            // If leading = expTable[k], its inverse is expTable[size - 1 - k], because the nonzero
            // elements cycle with period size - 1.
            int leadingInverse = this.galoisField.expTable[this.galoisField.size - this.galoisField.logTable[leading] - 1];
            // Long division: each pass cancels lastRemainder's leading term with a scaled shift of
            // remainder and adds that monomial to quotient.
            while (lastRemainder.coefficients.length - 1 >= remainder.coefficients.length - 1 && lastRemainder.coefficients[0] != 0) {
                int degreeDiff = (lastRemainder.coefficients.length - 1) - (remainder.coefficients.length - 1);
                int scale = this.galoisField.multiply(lastRemainder.coefficients[0], leadingInverse);
                quotient = quotient.add(this.galoisField.buildMonomial(degreeDiff, scale));
                lastRemainder = lastRemainder.subtract(remainder.multiplyByMonomial(degreeDiff, scale));
            }
            // nextT = lastT - quotient*t.
            GaloisPoly nextT = quotient.multiply(t).subtract(lastT).negative();
            GaloisPoly swap = lastRemainder;
            lastRemainder = remainder;
            remainder = swap;
            lastT = t;
            t = nextT;
        }
        int constantTerm = t.coefficients[t.coefficients.length - 1];
        if (constantTerm == 0) {
            throw ChecksumException.getChecksumInstance();
        }
        if (constantTerm == 0) {
            throw new ArithmeticException();
        }
        // Dividing both polynomials by the constant term makes the locator's constant 1 and keeps
        // their ratio.
        int inverse = this.galoisField.expTable[this.galoisField.size - this.galoisField.logTable[constantTerm] - 1];
        GaloisPoly sigma = t.multiplyScalar(inverse);
        GaloisPoly omega = remainder.multiplyScalar(inverse);
        int errorCount = sigma.coefficients.length - 1;
        int[] errorLocations = new int[errorCount];
        int found = 0;
        // Stops early once errorCount roots are found; each root's inverse is stored as an error
        // location.
        for (int i = 1; i < this.galoisField.size && found < errorCount; i++) {
            if (sigma.evaluateAt(i) == 0) {
                if (i == 0) {
                    throw new ArithmeticException();
                }
                errorLocations[found] = this.galoisField.expTable[this.galoisField.size - this.galoisField.logTable[i] - 1];
                found++;
            }
        }
        // Fewer roots than the locator's degree means the errors cannot be placed.
        if (found != errorCount) {
            throw ChecksumException.getChecksumInstance();
        }
        int degree = sigma.coefficients.length - 1;
        int[] derivativeCoefficients = new int[degree];
        // The x^(i-1) term gets i times the x^i coefficient; for degree 2, derivativeCoefficients
        // is {2*s2, 1*s1}.
        for (int i = 1; i <= degree; i++) {
            derivativeCoefficients[degree - i] = this.galoisField.multiply(i, sigma.coefficients[sigma.coefficients.length - 1 - i]);
        }
        GaloisPoly derivative = new GaloisPoly(this.galoisField, derivativeCoefficients);
        int[] errorMagnitudes = new int[errorCount];
        for (int i = 0; i < errorCount; i++) {
            int location = errorLocations[i];
            if (location == 0) {
                throw new ArithmeticException();
            }
            int locationInverse = this.galoisField.expTable[this.galoisField.size - this.galoisField.logTable[location] - 1];
            int size = this.galoisField.size;
            // Magnitude = -omega(X^-1) / derivative(X^-1) for location X, dividing by multiplying
            // with the inverse.
            int numerator = (size - omega.evaluateAt(locationInverse)) % size;
            int derivativeValue = derivative.evaluateAt(locationInverse);
            if (derivativeValue == 0) {
                throw new ArithmeticException();
            }
            int denominator = this.galoisField.expTable[this.galoisField.size - this.galoisField.logTable[derivativeValue] - 1];
            errorMagnitudes[i] = this.galoisField.multiply(numerator, denominator);
        }
        for (int i = 0; i < errorCount; i++) {
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Counted from the last codeword: received.length 10 and log 3 give position 6; a
            // negative position is rejected.
            int position = received.length - 1 - this.galoisField.logTable[location];
            if (position < 0) {
                throw ChecksumException.getChecksumInstance();
            }
            int size = this.galoisField.size;
            // Adding size before % keeps the result non-negative: value 5 minus magnitude 7 gives
            // size - 2.
            received[position] = (received[position] + size - errorMagnitudes[i]) % size;
        }
    }
}
