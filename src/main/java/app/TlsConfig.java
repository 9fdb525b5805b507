/*
 * Provides the TLS settings HttpsConnections applies: a socket factory built from a certificate
 * asset, and one shared hostname verifier created at class load.
 */
package app;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hooks.android.StringTable;

public final class TlsConfig {
    private static final HostnameVerifier HOSTNAME_VERIFIER;

    static {
        HOSTNAME_VERIFIER = new AppHostnameVerifier();
    }

    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try {
            // The asset name is a GrsApp brand string plus a fixed suffix.
            InputStream stream = context.getAssets().open(new StringBuilder().append(GrsApp.getInstance().getBrand(StringTable.get(12408))).append(StringTable.get(12409)).toString());
            return new CertificateSocketFactory(new CertificateStore(stream, StringTable.get(12410)));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any I/O or TLS setup failure becomes an AssertionError, which catch blocks for
            // Exception do not catch.
            throw new AssertionError(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HOSTNAME_VERIFIER;
    }
}
