/*
 * Runs a fingerprint check on API 23 and later, testing in turn for hardware, permission, a secure
 * lock screen and enrolled fingerprints. The first failing test sets the paragraph label, and no
 * further test runs. If all pass, onCreate generates a keystore key under keyName that needs user
 * authentication. initCipher then loads that key into the cipher field, and the cipher is wrapped
 * in a CryptoObject and passed to FingerprintManager.authenticate with a FingerprintCallback. The
 * keyStore field is filled in onCreate and read by initCipher, so key generation must come first.
 */
package com.solrotro.pfm.activity.login;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garantibank.cepsubesiro.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import hooks.android.StringTable;

import o.FingerprintCallback;
import support.PermissionHelper;

public class FingerprintActivity extends AppCompatActivity {

    private String keyName;
    private Cipher cipher;
    private KeyStore keyStore;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;

    private TextView headingLabel;
    private ImageView fingerprintImage;
    private TextView paraLabel;

    /**
     * keyName is fixed here, before onCreate, so that key generation and the later lookup in
     * initCipher use the same alias.
     */
    public FingerprintActivity() {
        keyName = StringTable.decode(15029);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fingerprint);

        headingLabel = (TextView) findViewById(R.id.headingLabel);
        fingerprintImage = (ImageView) findViewById(R.id.fingerprintImage);
        paraLabel = (TextView) findViewById(R.id.paraLabel);

        // FingerprintManager and KeyGenParameterSpec exist only from API 23 (M), so on older
        // devices the screen shows the layout and does nothing else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(StringTable.decode(15034));
            keyguardManager = (KeyguardManager) getSystemService(StringTable.decode(15035));

            // The checks are nested so that exactly one status text is set, and authentication is
            // reached only when every precondition holds.
            if (!fingerprintManager.isHardwareDetected()) {
                paraLabel.setText(StringTable.decode(15036));
            } else {
                if (PermissionHelper.checkSelfPermission(this, StringTable.decode(15037)) != PackageManager.PERMISSION_GRANTED) {
                    paraLabel.setText(StringTable.decode(15038));
                } else {
                    if (!keyguardManager.isKeyguardSecure()) {
                        paraLabel.setText(StringTable.decode(15039));
                    } else {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            paraLabel.setText(StringTable.decode(15040));
                        } else {
                            paraLabel.setText(StringTable.decode(15041));

                            try {
                                keyStore = KeyStore.getInstance(StringTable.decode(15033));
                                KeyGenerator keyGenerator = KeyGenerator.getInstance(StringTable.decode(15042), StringTable.decode(15033));
                                // A KeyStore instance must be loaded before use, and the Android
                                // keystore takes a null load parameter.
                                keyStore.load(null);
                                // The key serves both encryption and decryption. Because it
                                // requires user authentication, the cipher built from it can only
                                // be used once the fingerprint check succeeds.
                                keyGenerator.init(new
                                        KeyGenParameterSpec.Builder(keyName,
                                        KeyProperties.PURPOSE_ENCRYPT |
                                                KeyProperties.PURPOSE_DECRYPT)
                                        .setBlockModes(StringTable.decode(15043))
                                        .setUserAuthenticationRequired(true)
                                        .setEncryptionPaddings(
                                                StringTable.decode(15044))
                                        .build());
                                keyGenerator.generateKey();
                            } catch (KeyStoreException
                                    | IOException
                                    | CertificateException
                                    | NoSuchAlgorithmException
                                    | InvalidAlgorithmParameterException
                                    | NoSuchProviderException exc) {
                                // Failures here are only printed, and execution still goes on to
                                // initCipher, which looks the key up by keyName.
                                exc.printStackTrace();
                            }

                            // Authentication starts only when initCipher returns true; a
                            // permanently invalidated key leaves the screen with the ready text
                            // and no scan running.
                            if (initCipher()) {
                                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                FingerprintCallback fingerobject = new FingerprintCallback(this);
                                // Flags are 0, and a null handler means the callback's results
                                // arrive on the main looper.
                                fingerprintManager.authenticate(cryptoObject, new CancellationSignal(), 0, fingerobject, null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true once the cipher is set for encryption with the stored key. It returns false
     * only when the key was permanently invalidated, as happens after the enrolled fingerprints or
     * the lock screen change. Every other failure, including a missing transformation, is turned
     * into a RuntimeException.
     */
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance(
                    StringTable.decode(15030));
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException(StringTable.decode(15032), e);
        }

        try {
            keyStore.load(null);
            // Keystore-backed keys have no password, hence the null; the result is cast to
            // SecretKey because the key was made by a KeyGenerator.
            SecretKey key = (SecretKey) keyStore.getKey(keyName,
                    null);
            // Encrypt mode is chosen because initialising for encryption needs no IV from the
            // caller, and the cipher can create its own.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException(StringTable.decode(15031), e);
        }
    }

}
