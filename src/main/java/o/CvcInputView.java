/*
 * Loads a KeyStore from a stream with a password and indexes its certificates by subject
 * principal, so trust checks and issuer lookups are plain map reads. The keystore and the index
 * are both built in the constructor. Any load failure surfaces as an AssertionError, not as a
 * checked exception.
 */
package o;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

import hooks.android.StringTable;

final class CvcInputView
{

    public CvcInputView(InputStream inputstream, String s)
    {
        KeyStore keystore = loadKeyStore(inputstream, s);
        // The index is built once, so entries added to keyStore later are never seen by isTrusted
        // or findIssuer.
        certificatesBySubject = indexCertificates(keystore);
        keyStore = keystore;
    }

    public final boolean isTrusted(X509Certificate x509certificate)
    {
        // A matching subject is not enough: the stored certificate must also have an equal public
        // key.
        Certificate x509certificate1 = certificatesBySubject.get(x509certificate.getSubjectX500Principal());
        return x509certificate1 != null && x509certificate1.getPublicKey().equals(x509certificate.getPublicKey());
    }

    public final X509Certificate findIssuer(X509Certificate x509certificate)
    {
        // The certificate's issuer name is looked up among stored subjects, so only issuers held
        // in this keystore can be found.
        X509Certificate x509certificate1 = certificatesBySubject.get(x509certificate.getIssuerX500Principal());
        if (x509certificate1 == null)
        {
            return null;
        }
        // a self-issued certificate has no separate issuer here
        if (x509certificate1.getSubjectX500Principal().equals(x509certificate.getSubjectX500Principal()))
        {
            return null;
        }
        try
        {
            // The signature is checked against the candidate issuer's key. Any
            // GeneralSecurityException, such as a bad signature or an unsupported algorithm, makes
            // the result null instead of propagating.
            x509certificate.verify(x509certificate1.getPublicKey());
            return x509certificate1;
        }
        catch (GeneralSecurityException e)
        {
            return null;
        }
    }

    private static HashMap<Principal, X509Certificate> indexCertificates(KeyStore keystore)
    {
        try
        {
            HashMap<Principal, X509Certificate> hashmap = new HashMap<>();
            for (Enumeration<String> enumeration = keystore.aliases(); enumeration.hasMoreElements();)
            {
                // Aliases without a certificate are skipped. When two certificates share a
                // subject, the later alias overwrites the earlier one, so one certificate is kept
                // per subject.
                X509Certificate x509certificate = (X509Certificate)keystore.getCertificate(enumeration.nextElement());
                if (x509certificate != null)
                {
                    hashmap.put(x509certificate.getSubjectX500Principal(), x509certificate);
                }
            }

            return hashmap;
        }
        catch (KeyStoreException e)
        {
            throw new AssertionError(e);
        }
    }

    private static KeyStore loadKeyStore(InputStream inputstream, String s)
    {
        try
        {
            KeyStore keystore = KeyStore.getInstance(StringTable.get(17487));
            InputStream buffered = new BufferedInputStream(inputstream);
            try
            {
                // The password must be non-null, since toCharArray is called on it.
                keystore.load(buffered, s.toCharArray());
            }
            finally
            {
                // Closing in finally releases the stream even when load throws, and closing the
                // buffered wrapper also closes the stream passed in.
                buffered.close();
            }
            return keystore;
        }
        catch (KeyStoreException e)
        {
            // Each checked failure becomes an AssertionError, so the constructor declares no
            // exceptions and callers must catch an Error to recover.
            throw new AssertionError(e);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new AssertionError(e);
        }
        catch (CertificateException e)
        {
            throw new AssertionError(e);
        }
        catch (IOException e)
        {
            throw new AssertionError(e);
        }
    }

    private final HashMap<Principal, X509Certificate> certificatesBySubject;
    final KeyStore keyStore;
}
