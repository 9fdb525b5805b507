package o;

import java.util.Random;

/**
 * A kotlin Random that draws from a platform java.util.Random.
 */
public abstract class SuspiciousAppContainer extends kotlin.random.Random {
    public abstract Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }
}
