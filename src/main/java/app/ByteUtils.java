/*
 * Converts hex text to bytes, and runs a byte array through a buffered block cipher keyed with the
 * given key.
 */
package app;

import bc.org.bouncycastle.crypto.InvalidCipherTextException;

public final class ByteUtils {
    /**
     * Null gives null. Each byte takes two characters, high nibble first, and an odd last
     * character is ignored, so "3F" and "3F1" both give {63}.
     */
    public static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        char[] charArray = str.toCharArray();
        for (int i = 0; i < length; i++) {
            int i2 = i << 1;
            bytes[i] = (byte) (byte) (hexCharToNibble(charArray[i2]) << 4);
            bytes[i] = (byte)(bytes[i] + hexCharToNibble(charArray[i2 + 1]));
        }
        return bytes;
    }

    public static byte[] process(byte[] key, byte[] input) {
        BlockCipher blockCipher = new BlockCipher(new BaseEngine());
        KeyParameter keyParameter = new KeyParameter(key);
        // The output has the input's size; doFinal writes from the offset where update stopped.
        byte[] output = new byte[input.length];
        BufferedCipher bufferedBlockCipher = new BufferedCipher(blockCipher);
        bufferedBlockCipher.init(keyParameter);
        int length = bufferedBlockCipher.update(input, input.length, output);
        try {
            bufferedBlockCipher.doFinal(output, length);
        } catch (InvalidCipherTextException e) {
            // a failed final block leaves the output as processed so far
        }
        return output;
    }

    private static byte hexCharToNibble(char c) {
        // 'a'-'f' and 'A'-'F' map to 10-15 by offset, and everything else has '0' subtracted, so a
        // non-hex character yields an out-of-range nibble instead of an error.
        return (byte) (c >= 'a' ? (c - 87) : c >= 'A' ? (c - 55) : c - 48);
    }
}
