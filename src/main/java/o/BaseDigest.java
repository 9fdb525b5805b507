package o;

/**
 * Base of the block digests: gathers input bytes into big-endian words and pads the message at the
 * end (a 0x80 byte, zeros to a word boundary, then the bit length).
 */
public abstract class BaseDigest
{
    private final byte[] wordBuffer = new byte[4];
    private int wordBufferOffset;
    private long byteCount;

    public abstract String algorithm();

    public abstract int digestLength();

    public abstract int digest(final byte[] array);

    protected abstract void updateWord(final byte[] array, final int n);

    protected abstract void processLength(final long n);

    protected abstract void processBlock();

    public void update(final byte b) {
        this.wordBuffer[this.wordBufferOffset++] = b;
        if (this.wordBufferOffset == this.wordBuffer.length) {
            this.updateWord(this.wordBuffer, 0);
            this.wordBufferOffset = 0;
        }
        ++this.byteCount;
    }

    public final void finish() {
        final long bitLength = this.byteCount << 3;
        this.update((byte) 0x80);
        while (this.wordBufferOffset != 0) {
            this.update((byte) 0);
        }
        this.processLength(bitLength);
        this.processBlock();
    }

    public void reset() {
        this.byteCount = 0;
        this.wordBufferOffset = 0;
        for (int i = 0; i < this.wordBuffer.length; ++i) {
            this.wordBuffer[i] = 0;
        }
    }
}
