/*
 * Converts an androidx biometric CryptoObject into the platform android.hardware.biometrics
 * CryptoObject, and creates a new keystore-backed cipher wrapped in an androidx CryptoObject.
 * toCryptoObject tests the cipher, signature, MAC and identity credential in that order. It passes
 * the first one it finds to a nested helper. createKeyCipher drives KeySpecHelper through its
 * builder steps, generates the key, reads it back from the keystore and initializes a cipher with
 * it. The nested helpers each make a single constructor, getter or builder call.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import hooks.android.w;

public final class BiometricCryptoUtils {
    /**
     * Only the first non-null primitive is wrapped, so an object holding several yields a
     * cipher-based result. Null input, an empty object, or an identity credential below API 30 all
     * give null.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return CryptoWrapper.wrapCipher(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return CryptoWrapper.wrapSignature(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return CryptoWrapper.wrapMac(cryptoObject.getMac());
        }
        // The platform CryptoObject constructor taking an IdentityCredential exists only from API
        // level 30. Older devices therefore get null instead of a missing-method failure.
        if (Build.VERSION.SDK_INT < 30 || cryptoObject.getIdentityCredential() == null) {
            return null;
        }
        return IdentityCredentialHelper.wrapIdentityCredential(cryptoObject.getIdentityCredential());
    }

    /**
     * Returns null and logs a warning if any of the listed checked exceptions is thrown. Runtime
     * exceptions are not caught.
     */
    static androidx.biometric.BiometricPrompt.CryptoObject createKeyCipher() {
        Cipher cipher;
        String keyAlias = w.a(23110);
        String provider = w.a(23111);
        try {
            KeyStore keyStore = KeyStore.getInstance(provider);
            // Loading with a null stream initializes the keystore, which must happen before getKey
            // can be called on it.
            keyStore.load(null);
            // Purposes 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2).
            KeyGenParameterSpec.Builder newKeySpecBuilder = KeySpecHelper.newKeySpecBuilder(keyAlias, 3);
            KeySpecHelper.configureBlockMode(newKeySpecBuilder);
            KeySpecHelper.configurePadding(newKeySpecBuilder);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(w.a(23112), provider);
            // Block mode and padding must be set on the builder before buildKeySpec, because the
            // spec is fixed once it is built.
            KeySpecHelper.initGenerator(keyGenerator, KeySpecHelper.buildKeySpec(newKeySpecBuilder));
            keyGenerator.generateKey();
            // The key returned by generateKey is discarded; the key is fetched from the keystore
            // by alias with no password.
            SecretKey secretKey = (SecretKey) keyStore.getKey(keyAlias, null);
            cipher = Cipher.getInstance(w.a(23113));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey);
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
            Log.w(w.a(23114), w.a(23115), e);
            return null;
        }
    }

    static class KeySpecHelper {
        static KeyGenParameterSpec.Builder newKeySpecBuilder(String keyAlias, int purposes) {
            return new KeyGenParameterSpec.Builder(keyAlias, purposes);
        }

        static void configureBlockMode(KeyGenParameterSpec.Builder builder) {
            builder.setBlockModes(w.a(14754));
        }

        static void configurePadding(KeyGenParameterSpec.Builder builder) {
            builder.setEncryptionPaddings(w.a(14753));
        }

        static KeyGenParameterSpec buildKeySpec(KeyGenParameterSpec.Builder builder) {
            return builder.build();
        }

        static void initGenerator(KeyGenerator keyGenerator, KeyGenParameterSpec keyGenParameterSpec) throws InvalidAlgorithmParameterException {
            keyGenerator.init(keyGenParameterSpec);
        }
    }

    static class IdentityCredentialHelper {
        static BiometricPrompt.CryptoObject wrapIdentityCredential(IdentityCredential identityCredential) {
            return new BiometricPrompt.CryptoObject(identityCredential);
        }

        /**
         * The reverse of wrapIdentityCredential; it gives null when the platform object holds a
         * different primitive.
         */
        static IdentityCredential unwrapIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getIdentityCredential();
        }
    }

    static class CryptoWrapper {
        static BiometricPrompt.CryptoObject wrapCipher(Cipher cipher) {
            return new BiometricPrompt.CryptoObject(cipher);
        }

        static BiometricPrompt.CryptoObject wrapSignature(Signature signature) {
            return new BiometricPrompt.CryptoObject(signature);
        }

        static BiometricPrompt.CryptoObject wrapMac(Mac mac) {
            return new BiometricPrompt.CryptoObject(mac);
        }

        /**
         * These getters mirror the wrap methods; each returns null when the object holds another
         * kind of primitive.
         */
        static Cipher unwrapCipher(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getCipher();
        }

        static Signature unwrapSignature(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getSignature();
        }

        static Mac unwrapMac(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getMac();
        }
    }
}
