package com.huawei.hms.device;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.support.log.common.Base64;
import com.huawei.hms.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import hooks.android.w;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * this is a util class that covers common operations of CertificateUtil
 */
public class CertificateUtil {

    /**
     * check if a public key, trust the 'cert' if the certificate chain can be verified by the public key
     *
     * @param cert,  the trusted certificate
     * @param chain, the certificate chain to be verified
     * @return the result of the verification
     */
    public static boolean verifyChain(X509Certificate cert, List<X509Certificate> chain) {
        // Walks the chain in list order. The first entry must be signed by cert's key and each
        // later one by the previous entry's key, and all must be valid now. Example: with a root
        // as cert, pass [intermediate, leaf].
        if (chain == null || chain.size() == 0) {
            return false;
        }
        if (null == cert) {
            HMSLog.e(w.a(12435), w.a(12436));
            return false;
        }

        PublicKey publicKey = cert.getPublicKey();

        for (X509Certificate x509Cert : chain) {
            try {
                if (x509Cert == null) {
                    // A null entry, which decodeCertificate gives for bad input, fails the whole
                    // chain.
                    return false;
                }
                x509Cert.checkValidity();
                x509Cert.verify(publicKey);
                // The verifying key moves down the list, so each issuer must come before the
                // certificate it signs.
                publicKey = x509Cert.getPublicKey();
            } catch (CertificateException | NoSuchAlgorithmException | InvalidKeyException |
                NoSuchProviderException | SignatureException e) {
                HMSLog.e(w.a(12435), w.a(12437) + e.getMessage());
                return false;
            }
        }
        // Signatures alone are not enough: every entry but the last must also be a CA certificate.
        return checkCaChain(chain);
    }

    /**
     * changes the format of PEM certificate list to the standard X509Certificate list.
     *
     * @param pemList, Privacy Enhanced Mail.
     * @return certificate list with X509Certificate format.
     */
    public static List<X509Certificate> toCertificates(List<String> pemList) {
        // pemList must not be null. Entries that fail to decode stay in the list as null, keeping
        // the sizes equal.
        List<X509Certificate> certificates = new ArrayList<>(pemList.size());
        for (String pem : pemList) {
            certificates.add(CertificateUtil.decodeCertificate(pem));
        }
        return certificates;
    }

    /**
     * parses the certificate chain from a JSON array string to a list of plain strings, in Base64 format.
     * a chain with fewer than two entries gives an empty list.
     *
     * @param rawData, the JSON string of certificate chain
     * @return list of certificate strings.
     */
    public static List<String> parseJsonCertList(String rawData) {
        List<String> result;

        try {
            JSONArray jsonArray = new JSONArray(rawData);

            // A single-entry array gives an empty list, the same result as bad JSON, and
            // verifyChain rejects an empty chain.
            if (jsonArray.length() <= 1) {
                return Collections.emptyList();
            }

            result = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(jsonArray.getString(i));
            }

            return result;
        } catch (JSONException e) {
            HMSLog.e(w.a(12442), w.a(12441) + e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * parses the JSON formatted certificate chain to a list of certificates.
     *
     * @param jsonChain, the JSON format certificate chain string
     * @return list of certificates of X509Certificate format.
     */
    public static List<X509Certificate> parseCertChain(String jsonChain) {
        return toCertificates(parseJsonCertList(jsonChain));
    }

    /**
     * check the value of the certificate field
     *
     * @param cert,  the certificate to be checked, of X509Certificate format.
     * @param key,   the key of the specific field
     * @param value, the expected value
     * @return suceessful if the value of the key of the specific field meet the expectation
     */
    public static boolean checkSubjectField(X509Certificate cert, String key, String value) {
        if (null == cert || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }

        // The value must match exactly, including case.
        return value.equals(extractField(cert.getSubjectDN().getName(), key));
    }

    public static boolean checkSecondarySubjectField(X509Certificate cert, String expected) {
        return checkSubjectField(cert, w.a(12440), expected);
    }

    /**
     * decodes the string to byte array with Base64, parses the byte array to X509Certificate.
     *
     * @param pem
     * @return certificate
     */
    public static X509Certificate decodeCertificate(String pem) {
        // Null or empty input gives null without a log entry.
        if (TextUtils.isEmpty(pem)) {
            return null;
        }
        try {
            byte[] decodedCert = Base64.decode(pem);
            return CertificateUtil.parseCertificate(decodedCert);
        } catch (IllegalArgumentException e) {
            HMSLog.e(w.a(12427), w.a(12426) + e.getMessage());
            return null;
        }
    }

    /**
     * parses the byte array to X509Certificate
     *
     * @param decodedCert
     * @return certificate
     */
    public static X509Certificate parseCertificate(byte[] decodedCert) {
        try {
            // A new factory is made per call; parse failures are logged and give null instead of
            // an exception.
            CertificateFactory certFactory = CertificateFactory.getInstance(w.a(12428));
            return (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(decodedCert));
        } catch (CertificateException e) {
            HMSLog.e(w.a(12430), w.a(12429) + e.getMessage());
        }
        return null;
    }

    public static String extractField(String dn, String alias) {
        // alias is searched in the upper-cased DN, so it must be given in upper case. The index
        // found is then used on the original dn, so the value keeps its case.
        int aliasStart = dn.toUpperCase(Locale.getDefault()).indexOf(alias + w.a(12416));
        if (aliasStart == -1) {
            // there is no the field.
            return null;
        }
        int aliasEnd = dn.indexOf(w.a(12417), aliasStart);
        if (aliasEnd == -1) {
            // The value starts alias.length() + 1 after the match, past the name and one more
            // character. For example, a two-letter alias found at 10 starts at 13. Without a later
            // separator, the value runs to the end.
            return dn.substring(aliasStart + alias.length() + 1);
        } else {
            return dn.substring(aliasStart + alias.length() + 1, aliasEnd);
        }
    }

    public static boolean isCaCertificate(X509Certificate cert) {
        if (cert == null) {
            return false;
        }
        // negative number means not CA certificate, otherwise the value means the maximum number of CA.
        if (cert.getBasicConstraints() == -1) {
            return false;
        }
        // [KeyCertSign] (digitalSignature, keyCertSign, ...);
        boolean[] usages = cert.getKeyUsage();
        // A missing extension (null) or a too-short array counts as not a CA.
        if (usages != null && 5 < usages.length) {
            return usages[5];
        }
        return false;
    }

    /**
     * A chain of zero or one entry passes, since the loop never runs.
     */
    public static boolean checkCaChain(List<X509Certificate> chain) {
        // the last certificate of the chain is not checked.
        for (int i = 0; i < chain.size() - 1; i++) {
            if (!CertificateUtil.isCaCertificate(chain.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * check one subject field of a certificate
     *
     * @param cert,  the certificate to be checked
     * @param value, the expected field value
     *
     * @return true if the field has the expected value
     */
    public static boolean checkPrimarySubjectField(X509Certificate cert, String value) {
        return checkSubjectField(cert, w.a(12431), value);
    }

    /**
     * verify a signature content with a Base64 encoded string.
     *
     * @param cert,      the certificate to be checked
     * @param src,       the string to be verifed
     * @param signature, the Base64 formatted signature for verification
     * @return suceessful if the signature passed the verification
     */
    public static boolean verifySignatureBase64(X509Certificate cert, String src, String signature) {
        boolean result;
        try {
            // A bad Base64 signature or an unsupported charset gives false instead of an
            // exception.
            result = verifySignature(cert, src.getBytes(w.a(12432)), Base64.decode(signature));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            HMSLog.e(w.a(12434), w.a(12433) + e.getMessage());
            return false;
        }
        return result;
    }


    public static boolean verifySignature(X509Certificate cert, byte[] src, byte[] signature) {
        Signature signatureInstance;
        try {
            // The algorithm is taken from the certificate's own signature algorithm, so src must
            // have been signed with that algorithm under the certificate's key.
            signatureInstance = Signature.getInstance(cert.getSigAlgName());
            // load the public key
            signatureInstance.initVerify(cert.getPublicKey());
            // construct the signature verification vector
            signatureInstance.update(src);
            // verifiy the signature
            return signatureInstance.verify(signature);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            HMSLog.e(w.a(12439), w.a(12438) + e.getMessage());
            return false;
        }
    }

    public static X509Certificate loadCertificateFromAssets(Context context, String cerAlias) {
        if (context == null || TextUtils.isEmpty(cerAlias)) {
            HMSLog.e(w.a(12419), w.a(12425));
            return null;
        }
        KeyStore ks = null;
        InputStream dis = null;
        try {
            ks = KeyStore.getInstance(w.a(12420));
            dis = context.getAssets().open(w.a(12421));
            ks.load(dis, w.a(12422).toCharArray());

            // Checked before getCertificate, so a missing alias logs its name and gives null.
            if (!ks.containsAlias(cerAlias)) {
                HMSLog.e(w.a(12419), w.a(12423) + cerAlias);
                return null;
            }

            Certificate certificate = ks.getCertificate(cerAlias);
            if (certificate instanceof X509Certificate) {
                X509Certificate cert = (X509Certificate) certificate;
                // An expired or not-yet-valid certificate throws a CertificateException subtype,
                // which is caught below, so null is returned.
                cert.checkValidity();
                return cert;
            }

            return null;
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException e) {
            HMSLog.e(w.a(12419), w.a(12424) + e.getMessage());
            return null;
        } finally {
            // Runs on every path; dis is still null if the keystore lookup failed before the asset
            // was opened.
            IOUtils.closeQuietly(dis);
        }
    }

    public static X509Certificate loadDefaultCertificate(Context context) {
        return CertificateUtil.loadCertificateFromAssets(context, w.a(12418));
    }
}
