package o;

import java.math.BigInteger;

/**
 * The big integers of the curve table: field sizes, coefficients, orders and cofactors. signum and
 * magnitude (32-bit words, most significant first, no leading zero words) mirror the value for
 * callers that work on its words.
 */
public final class setGuidelineBegin extends BigInteger {

    public static final setGuidelineBegin ONE = fromLong(1L);

    public final int signum;
    public final int[] magnitude;

    public setGuidelineBegin(String value) {
        super(value);
        this.signum = signum();
        this.magnitude = wordsOf(this);
    }

    public setGuidelineBegin(String value, int radix) {
        super(value, radix);
        this.signum = signum();
        this.magnitude = wordsOf(this);
    }

    public setGuidelineBegin(int signum, byte[] magnitude) {
        super(signum, magnitude);
        this.signum = signum();
        this.magnitude = wordsOf(this);
    }

    public setGuidelineBegin(int signum, int[] magnitude) {
        this(signum, bytesOf(magnitude));
    }

    private setGuidelineBegin(BigInteger value) {
        this(value.signum(), value.abs().toByteArray());
    }

    public static setGuidelineBegin fromLong(long value) {
        return new setGuidelineBegin(Long.toString(value));
    }

    @Override
    public setGuidelineBegin add(BigInteger value) {
        return new setGuidelineBegin(super.add(value));
    }

    @Override
    public setGuidelineBegin shiftLeft(int n) {
        return new setGuidelineBegin(super.shiftLeft(n));
    }

    @Override
    public setGuidelineBegin shiftRight(int n) {
        return new setGuidelineBegin(super.shiftRight(n));
    }

    @Override
    public setGuidelineBegin not() {
        return new setGuidelineBegin(super.not());
    }

    private static byte[] bytesOf(int[] words) {
        byte[] bytes = new byte[words.length * 4];
        for (int i = 0; i < words.length; i++) {
            bytes[i * 4] = (byte) (words[i] >>> 24);
            bytes[i * 4 + 1] = (byte) (words[i] >>> 16);
            bytes[i * 4 + 2] = (byte) (words[i] >>> 8);
            bytes[i * 4 + 3] = (byte) words[i];
        }
        return bytes;
    }

    private static int[] wordsOf(BigInteger value) {
        byte[] bytes = value.abs().toByteArray();
        int count = (bytes.length + 3) / 4;
        int[] words = new int[count];
        for (int i = 0; i < bytes.length; i++) {
            words[count - 1 - i / 4] |= (bytes[bytes.length - 1 - i] & 255) << (8 * (i % 4));
        }
        int start = 0;
        while (start < count && words[start] == 0) {
            start++;
        }
        int[] result = new int[count - start];
        System.arraycopy(words, start, result, 0, result.length);
        return result;
    }
}
