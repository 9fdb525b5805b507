/*
 * Computes SHA-1 on top of BaseDigest. updateWord buffers sixteen words, and a full buffer
 * triggers processBlock, which runs eighty rounds over copies of the chaining values h0 to h4 and
 * adds the results back. processLength puts a 64-bit length in words 14 and 15, and digest writes
 * the five values out as twenty bytes, then resets.
 */
package o;

import org.bouncycastle.util.Pack;

import hooks.android.StringTable;

public final class Sha1Digest extends BaseDigest
{
    /**
     * Running chaining values; reset restores their start values and each processBlock adds to
     * them.
     */
    private int h0;
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    /**
     * Number of words buffered in slots 0 to 15; processBlock sets it back to 0.
     */
    private int wordIndex;
    /**
     * Slots 0 to 15 hold message words; slots 16 to 79 are rewritten by each block's expansion.
     */
    private int[] words;
    
    public Sha1Digest() {
        // Allocated before reset, which loops over words.length and would fail on a null array.
        this.words = new int[80];
        this.reset();
    }
    
    @Override
    public final String algorithm() {
        return StringTable.text(4660);
    }
    
    @Override
    protected final void updateWord(final byte[] array, final int n) {
        // Reads array[n] to array[n + 3]; masking each byte with 0xFF keeps a byte of -1 from
        // sign-extending, and bytes 1, 2, 3, 4 give 0x01020304.
        final byte b = array[n];
        final byte b2 = array[n + 1];
        final byte b3 = array[n + 2];
        final byte b4 = array[n + 3];
        final int[] words = this.words;
        final int index = this.wordIndex;
        // four bytes packed as one big-endian word
        words[index] = ((b4 & 0xFF) | (((b & 0xFF) << 8 | (b2 & 0xFF)) << 8 | (b3 & 0xFF)) << 8);
        final int next = index + 1;
        this.wordIndex = next;
        if (next == 16) {
            this.processBlock();
        }
    }
    
    @Override
    protected final void processLength(final long n) {
        // The length needs slots 14 and 15; with fifteen words buffered, that block is compressed
        // first so the length goes into a fresh, zeroed block.
        if (this.wordIndex > 14) {
            this.processBlock();
        }
        // High 32 bits go to slot 14 and low bits to slot 15; n = 4294967304 gives 1 and 8.
        this.words[14] = (int)(n >>> 32);
        this.words[15] = (int)n;
    }
    
    @Override
    public final int digest(final byte[] array) {
        this.finish();
        // The output needs at least twenty bytes from index 0, written big-endian at offsets 0 to
        // 16.
        Pack.intToBigEndian(this.h0, array, 0);
        Pack.intToBigEndian(this.h1, array, 4);
        Pack.intToBigEndian(this.h2, array, 8);
        Pack.intToBigEndian(this.h3, array, 12);
        Pack.intToBigEndian(this.h4, array, 16);
        this.reset();
        return 20;
    }
    
    @Override
    public final void reset() {
        super.reset();
        this.h0 = 1732584193;
        this.h1 = -271733879;
        this.h2 = -1732584194;
        this.h3 = 271733878;
        this.h4 = -1009589776;
        this.wordIndex = 0;
        // All eighty slots are cleared, so nothing from a previous message remains.
        for (int i = 0; i != this.words.length; ++i) {
            this.words[i] = 0;
        }
    }
    
    @Override
    protected final void processBlock() {
        // expand the sixteen message words to eighty
        for (int i = 16; i < 80; ++i) {
            // Each new word is the XOR of the words 3, 8, 14 and 16 back, rotated left one bit.
            final int n = this.words[i - 3] ^ this.words[i - 8] ^ this.words[i - 14] ^ this.words[i - 16];
            this.words[i] = (n << 1 | n >>> 31);
        }
        int a = this.h0;
        int b = this.h1;
        int c = this.h2;
        int d = this.h3;
        int e = this.h4;
        int idx = 0;
        // rounds 0-19
        for (int j = 0; j < 4; ++j) {
            // Each pass does five rounds and rotates which local plays which role, so nothing is
            // swapped; four passes make twenty rounds and move idx from 0 to 20. Here each bit
            // comes from c where b is 1 and from d where b is 0.
            final int n = e + ((a << 5 | a >>> 27) + ((~b & d) | (c & b)) + this.words[idx] + 1518500249);
            final int n2 = b << 30 | b >>> 2;
            final int n3 = d + ((n << 5 | n >>> 27) + ((~a & c) | (n2 & a)) + this.words[idx + 1] + 1518500249);
            final int n4 = a << 30 | a >>> 2;
            final int n5 = c + ((n3 << 5 | n3 >>> 27) + ((~n & n2) | (n4 & n)) + this.words[idx + 2] + 1518500249);
            e = n << 30 | n >>> 2;
            b = n2 + ((n5 << 5 | n5 >>> 27) + ((~n3 & n4) | (e & n3)) + this.words[idx + 3] + 1518500249);
            d = n3 << 30 | n3 >>> 2;
            a = n4 + ((b << 5 | b >>> 27) + ((~n5 & e) | (d & n5)) + this.words[idx + 4] + 1518500249);
            c = n5 << 30 | n5 >>> 2;
            idx += 5;
        }
        // rounds 20-39
        for (int k = 0; k < 4; ++k) {
            final int n = e + ((a << 5 | a >>> 27) + (b ^ c ^ d) + this.words[idx] + 1859775393);
            final int n2 = b << 30 | b >>> 2;
            final int n3 = d + ((n << 5 | n >>> 27) + (a ^ n2 ^ c) + this.words[idx + 1] + 1859775393);
            final int n4 = a << 30 | a >>> 2;
            final int n5 = c + ((n3 << 5 | n3 >>> 27) + (n ^ n4 ^ n2) + this.words[idx + 2] + 1859775393);
            e = n << 30 | n >>> 2;
            b = n2 + ((n5 << 5 | n5 >>> 27) + (n3 ^ e ^ n4) + this.words[idx + 3] + 1859775393);
            d = n3 << 30 | n3 >>> 2;
            a = n4 + ((b << 5 | b >>> 27) + (n5 ^ d ^ e) + this.words[idx + 4] + 1859775393);
            c = n5 << 30 | n5 >>> 2;
            idx += 5;
        }
        // rounds 40-59
        for (int l = 0; l < 4; ++l) {
            // (c | d) & b | (c & d) gives each bit the majority of b, c and d.
            final int n = e + ((a << 5 | a >>> 27) + ((c | d) & b | (c & d)) + this.words[idx] - 1894007588);
            final int n2 = b << 30 | b >>> 2;
            final int n3 = d + ((n << 5 | n >>> 27) + ((n2 | c) & a | (n2 & c)) + this.words[idx + 1] - 1894007588);
            final int n4 = a << 30 | a >>> 2;
            final int n5 = c + ((n3 << 5 | n3 >>> 27) + ((n4 | n2) & n | (n4 & n2)) + this.words[idx + 2] - 1894007588);
            e = n << 30 | n >>> 2;
            b = n2 + ((n5 << 5 | n5 >>> 27) + ((e | n4) & n3 | (e & n4)) + this.words[idx + 3] - 1894007588);
            d = n3 << 30 | n3 >>> 2;
            a = n4 + ((b << 5 | b >>> 27) + ((d | e) & n5 | (d & e)) + this.words[idx + 4] - 1894007588);
            c = n5 << 30 | n5 >>> 2;
            idx += 5;
        }
        // rounds 60-79
        for (int m = 0; m <= 3; ++m) {
            final int n = e + ((a << 5 | a >>> 27) + (b ^ c ^ d) + this.words[idx] - 899497514);
            final int n2 = b << 30 | b >>> 2;
            final int n3 = d + ((n << 5 | n >>> 27) + (a ^ n2 ^ c) + this.words[idx + 1] - 899497514);
            final int n4 = a << 30 | a >>> 2;
            final int n5 = c + ((n3 << 5 | n3 >>> 27) + (n ^ n4 ^ n2) + this.words[idx + 2] - 899497514);
            e = n << 30 | n >>> 2;
            b = n2 + ((n5 << 5 | n5 >>> 27) + (n3 ^ e ^ n4) + this.words[idx + 3] - 899497514);
            d = n3 << 30 | n3 >>> 2;
            a = n4 + ((b << 5 | b >>> 27) + (n5 ^ d ^ e) + this.words[idx + 4] - 899497514);
            c = n5 << 30 | n5 >>> 2;
            idx += 5;
        }
        // Round output is added to the chaining values, wrapping modulo 2^32 on int overflow.
        this.h0 += a;
        this.h1 += b;
        this.h2 += c;
        this.h3 += d;
        this.h4 += e;
        // Only slots 0 to 15 are cleared; the rest are recomputed for the next block.
        this.wordIndex = 0;
        for (int l = 0; l < 16; ++l) {
            this.words[l] = 0;
        }
    }
    
    @Override
    public final int digestLength() {
        return 20;
    }
}
