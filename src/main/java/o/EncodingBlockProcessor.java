package o;

/**
 * Removes PKCS #1 v1.5 signature padding from what the wrapped step gives: a type byte 1, bytes
 * 0xFF, a zero byte, then the data, which is returned. A block of any other form throws
 * IllegalArgumentException.
 */
public final class EncodingBlockProcessor implements BlockProcessor {
    private final BlockProcessor cipher;

    public EncodingBlockProcessor(BlockProcessor cipher) {
        this.cipher = cipher;
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) {
        byte[] block = cipher.processBlock(in, inOff, inLen);
        // The leading zero byte of the padded block may already be gone.
        int start = block.length > 0 && block[0] == 0 ? 1 : 0;
        if (block.length - start < 2 || block[start] != 1) {
            throw new IllegalArgumentException();
        }
        int i = start + 1;
        while (i < block.length && block[i] == (byte) 0xFF) {
            i++;
        }
        // At least eight padding bytes, then the zero separator.
        if (i == block.length || block[i] != 0 || i - start - 1 < 8) {
            throw new IllegalArgumentException();
        }
        i++;
        byte[] data = new byte[block.length - i];
        System.arraycopy(block, i, data, 0, data.length);
        return data;
    }
}
