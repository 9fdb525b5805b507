/*
 * Derives a secret key from three 16-byte parts and a salt, using bit shifts, XOR and a
 * password-based key factory. It also decrypts data laid out as one skipped leading byte, an IV
 * and the ciphertext. computeBoolSize calls deriveKey once and decrypt once per value.
 */
package o;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import hooks.android.StringTable;

final class computeBytesSize {
    // Shifts every byte in place: left for a negative amount, right otherwise.
    private static byte[] shift(byte[] bytes, int amount) {
        // Bytes are sign-extended before shifting and truncated after it. For example, 0x81
        // shifted by -4 gives 0x10, and 0x90 shifted by 6 gives 0xFE, because the right shift
        // keeps the sign.
        if (bytes == null) {
            throw new NullPointerException(StringTable.get(27590));
        }
        int i2 = 0;
        while (true) {
            int index = i2;
            if (index >= bytes.length) {
                return bytes;
            }
            if (amount < 0) {
                bytes[index] = (byte) (bytes[index] << (-amount));
            } else {
                bytes[index] = (byte) (bytes[index] >> amount);
            }
            i2 = index + 1;
        }
    }

    public static SecretKey deriveKey(byte[] first, byte[] second, byte[] third, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (first.length != 16 || second.length != 16 || third.length != 16) {
            throw new IllegalArgumentException(StringTable.get(27593));
        }
        // Shift first left by 4 in place, XOR with second, shift that right by 6, XOR with third,
        // then turn the 16 bytes into the password string. The in-place shift changes the caller's
        // first array.
        String password = getCompleteFile.getCharacterSetECIByName(xor(shift(xor(shift(first, -4), second), 6), third));
        // The factory output is requested at 128 bits and then rewrapped as a SecretKeySpec under
        // the algorithm name from StringTable.
        return new SecretKeySpec(SecretKeyFactory.getInstance(StringTable.get(27591)).generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 128)).getEncoded(), StringTable.get(27592));
    }

    // Input layout: one leading byte, a 16-byte IV, then the ciphertext.
    static byte[] decrypt(SecretKey secretKey, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (secretKey == null || data == null) {
            throw new NullPointerException(StringTable.get(27589));
        }
        // Bytes 1 to 16 form the IV and the ciphertext starts at offset 17, so a 49-byte input
        // leaves 32 bytes of ciphertext.
        byte[] iv = Arrays.copyOfRange(data, 1, 17);
        Cipher instance = Cipher.getInstance(StringTable.get(27588));
        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKey, new IvParameterSpec(iv));
        return instance.doFinal(data, iv.length + 1, (data.length - iv.length) - 1);
    }

    private static byte[] xor(byte[] left, byte[] right) {
        if (left == null || right == null) {
            throw new NullPointerException(StringTable.get(27595));
        } else if (left.length != right.length) {
            throw new IllegalArgumentException(StringTable.get(27594));
        } else {
            // Builds a new array and leaves both inputs unchanged.
            byte[] result = new byte[left.length];
            for (int i = 0; i < left.length; i++) {
                result[i] = (byte) (left[i] ^ right[i]);
            }
            return result;
        }
    }
}
