package app;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import o.CertificateHostnameVerifier;

/**
 * Accepts a host only when the server's own certificate names it.
 */
public final class AppHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] chain = session.getPeerCertificates();
            if (chain.length == 0 || !(chain[0] instanceof X509Certificate)) {
                return false;
            }
            CertificateHostnameVerifier.verify(host, (X509Certificate) chain[0]);
            return true;
        } catch (SSLPeerUnverifiedException e) {
            return false;
        } catch (SSLException e) {
            return false;
        }
    }
}
