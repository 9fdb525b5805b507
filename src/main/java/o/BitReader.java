/*
 * Reads fields of 1 to 32 bits from a byte array, most significant bit first. It keeps the byte
 * index, and the bit index within that byte, between calls so each read continues where the last
 * one stopped.
 */
package o;

public final class BitReader {
    final byte[] data;
    int bitOffset;
    int byteOffset;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public final int readBits(int numBits) {
        // A read may not exceed the bits left; for example, 2 bytes with byteOffset 1 and
        // bitOffset 3 leave 5.
        if (numBits <= 0 || numBits > 32 || numBits > ((this.data.length - this.byteOffset) * 8) - this.bitOffset) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        // Finish the partially read byte first.
        if (this.bitOffset > 0) {
            int bitsLeft = 8 - this.bitOffset;
            int toRead = numBits < bitsLeft ? numBits : bitsLeft;
            int shift = bitsLeft - toRead;
            // With bitOffset 3 and 2 bits wanted, shift is 3 and mask is 0x18.
            int mask = (255 >> (8 - toRead)) << shift;
            byte current = this.data[this.byteOffset];
            numBits -= toRead;
            this.bitOffset += toRead;
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
            result = (current & mask) >> shift;
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                result = (result << 8) | (this.data[this.byteOffset] & 255);
                this.byteOffset++;
                numBits -= 8;
            }
            if (numBits > 0) {
                int shift = 8 - numBits;
                int mask = (255 >> shift) << shift;
                // A tail shorter than a byte takes the top bits of that byte and leaves byteOffset
                // in place.
                result = (result << numBits) | ((mask & this.data[this.byteOffset]) >> shift);
                this.bitOffset += numBits;
            }
        }
        return result;
    }
}
