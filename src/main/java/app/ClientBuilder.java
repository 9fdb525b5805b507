/*
 * Wraps an OkHttp client builder so that a custom TLS socket factory and trust manager can be
 * applied through a chainable call.
 */
package app;

import android.util.Log;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import hooks.android.StringTable;

import okhttp3.OkHttpClient;

public class ClientBuilder {
    public OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public final ClientBuilder setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        try {
            this.builder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (NoSuchMethodError e) {
            Log.d(StringTable.get(22551), StringTable.get(22552));
        }
        return this;
    }
}
