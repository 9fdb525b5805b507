package o;

import java.math.BigInteger;
import java.security.SecureRandom;

import hooks.android.StringTable;

public final class CoordinatorLayoutBehavior {
    private static final BigInteger ZERO = BigInteger.valueOf(0L);

    /**
     * Generates a random value in the range [min, max] (inclusive).
     *
     * @param min    lower bound
     * @param max    upper bound
     * @param random source of randomness
     * @return random value in range [min, max]
     * @throws IllegalArgumentException if min &gt; max
     */
    public static BigInteger randomInRange(BigInteger min, BigInteger max,
                                                 SecureRandom random) {
        // Equal bounds return min directly, without drawing from random.
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) throw new IllegalArgumentException(StringTable.get(27778));
            return min; // same value
        }

        // The range is shifted to start at zero; for example min=100, max=120 draws from [0, 20]
        // and adds 100.
        if (min.bitLength() > max.bitLength()/2) {
            // draw from [0, max - min] and shift the result by min
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // strategy: try to generate numbers with a size wanted
        // if we succeed. we will return it.
        // we give up after 1000 trials
        int maxNumOfTrials = 1000;
        // Candidates outside [min, max] are discarded and drawn again, up to 1000 times.
        for (int i = 0; i < maxNumOfTrials; ++i) {
            BigInteger candidate = new BigInteger(max.bitLength(), random);
            if (candidate.compareTo(min) >= 0 && candidate.compareTo(max) <= 0) {
                return candidate;
            }
        }

        // fallback: a value with fewer bits than max - min, shifted by min
        return new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);
    }
}
