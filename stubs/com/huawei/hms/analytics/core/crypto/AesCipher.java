/*
 * Stand-in for the analytics SDK's AES helper (vendor code, not in the tree and served by no
 * registry). Only the members the project calls. The AES-128 key is the first 16 bytes of the
 * SHA-256 of the key string; the output is hex of a fresh IV followed by hex of the ciphertext.
 * Any failure gives an empty string, as the SDK's helper does.
 */
package com.huawei.hms.analytics.core.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private static final String CBC = "AES/CBC/PKCS5Padding";
    private static final String GCM = "AES/GCM/NoPadding";

    private AesCipher() {
    }

    public static String encryptCbc(String data, String key) {
        return data == null ? "" : encryptCbc(data.getBytes(StandardCharsets.UTF_8), key);
    }

    public static String encryptCbc(byte[] data, String key) {
        return encrypt(CBC, 16, data, key);
    }

    public static String decryptCbc(String data, String key) {
        return decrypt(CBC, 16, data, key);
    }

    public static String gcmEncrypt(String data, String key) {
        return data == null ? "" : encrypt(GCM, 12, data.getBytes(StandardCharsets.UTF_8), key);
    }

    public static String gcmDecrypt(String data, String key) {
        return decrypt(GCM, 12, data, key);
    }

    private static String encrypt(String mode, int ivLength, byte[] data, String key) {
        if (data == null || key == null || key.isEmpty()) {
            return "";
        }
        try {
            byte[] iv = new byte[ivLength];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(mode);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), params(mode, iv));
            return toHex(iv) + toHex(cipher.doFinal(data));
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    private static String decrypt(String mode, int ivLength, String data, String key) {
        if (data == null || key == null || key.isEmpty() || data.length() <= ivLength * 2) {
            return "";
        }
        try {
            byte[] all = fromHex(data);
            byte[] iv = Arrays.copyOfRange(all, 0, ivLength);
            Cipher cipher = Cipher.getInstance(mode);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key), params(mode, iv));
            return new String(cipher.doFinal(all, ivLength, all.length - ivLength), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static java.security.spec.AlgorithmParameterSpec params(String mode, byte[] iv) {
        return GCM.equals(mode) ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
    }

    private static SecretKeySpec keySpec(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
