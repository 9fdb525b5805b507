/*
 * Stand-in for the analytics SDK's RSA helper (vendor code, not in the tree and served by no
 * registry). Only the member the project calls: encrypts the text with the collector's public key
 * (Base64 X.509) under RSA-OAEP and returns Base64; an empty string when the key or the cipher
 * fails.
 */
package com.huawei.hms.analytics.core.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public final class RsaCipher {

    private RsaCipher() {
    }

    public static String encrypt(String publicKey, String data) {
        if (publicKey == null || publicKey.isEmpty() || data == null) {
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
