/*
 * Encrypts and decrypts text with a symmetric cipher whose key is a digest of a password string.
 * The static entry points build a fresh instance on every call, so the cipher, key and IV are
 * never shared between calls. encryptWithKey turns the text's bytes into ciphertext and then into
 * single-line Base64; decryptWithKey decodes the Base64, decrypts it and builds a String. The
 * algorithm names come from static fields filled when the class loads. Decryption failures are
 * logged and give null, while encryption failures are logged and rethrown as RuntimeException.
 */
package com.obdator.engine.common.license;

import android.util.Base64;

import com.obdator.engine.common.Log2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import hooks.android.StringTable;

class AesCipher2 {

    /**
     * Read by every instance: transformation goes to Cipher.getInstance, keyAlgorithm names the
     * SecretKeySpec and appears in error messages, and digestAlgorithm selects the MessageDigest
     * that turns the password into key bytes.
     */
    private static String transformation;
    private static String keyAlgorithm;
    private static String digestAlgorithm;

    static {
        // The string table fills in the static fields above
        StringTable.init(AesCipher2.class, 104);
    }

    /**
     * The Cipher is re-initialised in encrypt and decrypt before each use, so the mode of an
     * earlier call never carries over.
     */
    private Cipher cipher;
    private SecretKey key;
    private IvParameterSpec iv;

    private AesCipher2(String password) {
        // The digest is computed first because its bytes become the key; if digest2 fails it
        // returns null, and SecretKeySpec rejects a null key with IllegalArgumentException.
        byte[] passDigest = digest2(password);

        try {
            // When the transformation is unavailable the failure is only logged and cipher is left
            // null.
            cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException e) {
            Log2.error(StringTable.get(5974) + keyAlgorithm, e);
        } catch (NoSuchPaddingException e) {
            Log2.error(StringTable.get(5973), e);
        }

        // Generate a key from the password and specify the algorithm to use
        key = new SecretKeySpec(passDigest, keyAlgorithm);

        // IV is just a hard coded string of bytes
        byte[] iv = new byte[]{(byte) 0x20, (byte) 0x32, (byte) 0x18, (byte) 0x72, (byte) 0x7F, (byte) 0x2D, (byte) 0x51, (byte) 0x1C, (byte) 0x54, (byte) 0x44, (byte) 0x30, (byte) 0x19, (byte) 0x42, (byte) 0x01, (byte) 0x31, (byte) 0x12};
        // The same IV serves both directions, so ciphertext made here decrypts only when the same
        // password and IV are supplied.
        this.iv = new IvParameterSpec(iv);
    }

    /**
     * Perform the actual decryption. decrypt, encrypt, and decryptToString are analogous.
     */
    private byte[] decrypt(byte[] data) {
        // A key or parameter rejection ends the call with null rather than an exception, so
        // callers must check the result.
        try {
            // Initialize for Decryption
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException e) {
            Log2.error(StringTable.get(5982), e);
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            Log2.error(StringTable.get(5981) + keyAlgorithm, e);
            return null;
        }

        try {
            // doFinal processes the whole input in one pass; every failure is logged under its own
            // message and mapped to null.
            return cipher.doFinal(data);
        } catch (IllegalBlockSizeException e) {
            Log2.error(StringTable.get(5980), e);
            return null;
        } catch (BadPaddingException e) {
            Log2.error(StringTable.get(5979), e);
            return null;
        } catch (IllegalStateException e) {
            Log2.error(StringTable.get(5978), e);
            return null;
        }
    }

    private String decryptToString(byte[] data) {
        byte[] bytes = decrypt(data);
        // new String uses the platform default charset, matching data.getBytes() in
        // encryptWithKey; a null from decrypt passes straight through.
        return bytes != null ? new String(bytes) : null;
    }

    private String encryptToBase64(byte[] data) {
        // NO_WRAP keeps the output on one line; encrypt never returns null because it throws on
        // failure.
        return Base64.encodeToString(encrypt(data), Base64.NO_WRAP);
    }

    /**
     * Unlike decrypt, every failure is rethrown as RuntimeException, so a caller never receives
     * null ciphertext.
     */
    private byte[] encrypt(byte[] data) {
        byte[] ret;

        try {
            // Initialize for Encryption
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            ret = cipher.doFinal(data);
        } catch (InvalidKeyException e) {
            Log2.error(StringTable.get(5987), e);
            throw new RuntimeException(StringTable.get(5987), e);
        } catch (InvalidAlgorithmParameterException e) {
            Log2.error(StringTable.get(5986) + keyAlgorithm, e);
            throw new RuntimeException(StringTable.get(5986) + keyAlgorithm, e);
        } catch (IllegalBlockSizeException e) {
            Log2.error(StringTable.get(5985), e);
            throw new RuntimeException(StringTable.get(5985), e);
        } catch (BadPaddingException e) {
            Log2.error(StringTable.get(5984), e);
            throw new RuntimeException(StringTable.get(5984), e);
        } catch (IllegalStateException e) {
            Log2.error(StringTable.get(5983), e);
            throw new RuntimeException(StringTable.get(5983), e);
        }

        return ret;
    }

    // Generates a digest key from the specified password
    private byte[] digest2(String password) {
        // Stays null when either the digest algorithm or the charset is unsupported.
        byte[] digest = null;

        try {
            MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
            // The password is encoded with the same named charset on both the encrypt and decrypt
            // paths, so the same password always yields the same key bytes.
            digest = md.digest(password.getBytes(StringTable.get(5975)));
        } catch (NoSuchAlgorithmException e1) {
            Log2.error(StringTable.get(5977) + digestAlgorithm, e1);
        } catch (UnsupportedEncodingException e) {
            Log2.error(StringTable.get(5976) + digestAlgorithm, e);
        }

        return digest;
    }

    public static String decryptWithKey(String key, String data) {
        AesCipher2 c = new AesCipher2(key);
        // Each call digests the key again and reads the single-line Base64 that encryptWithKey
        // writes.
        return c.decryptToString(Base64.decode(data, Base64.DEFAULT));
    }

    public static String encryptWithKey(String key, String data) {
        AesCipher2 c = new AesCipher2(key);
        return c.encryptToBase64(data.getBytes());
    }
}
