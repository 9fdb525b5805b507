/*
 * Supplies one shared SSLSocketFactory whose sockets come from an SSLContext initialised with the
 * app's trust manager. getInstance creates it lazily and rebuilds it when the earlier one lacked a
 * context. Every createSocket overload ends in the context's own factory, after which
 * applyTlsSettings sets protocols and cipher suites on the SSLSocket. The latest socket and a copy
 * of its enabled suites are kept for getSupportedCipherSuites.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import hooks.android.StringTable;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import o.AppContextHolder;

@Deprecated
public class SecureSocketFactory extends SSLSocketFactory {

    @Deprecated
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    @Deprecated
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();

    private static final String TAG = StringTable.get(343);

    /**
     * volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile SecureSocketFactory instance = null;

    /**
     * Stays null when the instance was built with a null context.
     */
    private SSLContext sslContext = null;
    private Context appContext;

    private String[] preferredCiphers;
    private String[] fallbackCiphers;
    private String[] tlsProtocols;
    private X509TrustManager trustManager;
    private SSLSocket lastSocket = null;
    private String[] enabledCipherSuites;

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
            int localPort) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    /**
     * Needs an instance built with a non-null context; otherwise sslContext is null and this
     * throws NullPointerException. Non-SSLSocket results are returned unconfigured.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Log.i((new StringBuilder(StringTable.get(351))).append(TAG).toString(),
              StringTable.get(352));

        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
            lastSocket = (SSLSocket) socket;
            // clone keeps the stored suites independent of the array the socket returned; each new
            // socket replaces them.
            enabledCipherSuites = lastSocket.getEnabledCipherSuites()
                    .clone();
        }
        return socket;
    }

    /**
     * Layers TLS over an existing socket; with autoClose true, closing the result also closes that
     * socket.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        Log.i((new StringBuilder(StringTable.get(353))).append(TAG).toString(),
              StringTable.get(354));

        Socket wrappedSocket = sslContext.getSocketFactory().createSocket(socket, host, port,
                                                                          autoClose);
        if (wrappedSocket instanceof SSLSocket) {
            applyTlsSettings(wrappedSocket);
            lastSocket = (SSLSocket) wrappedSocket;
            enabledCipherSuites = lastSocket.getEnabledCipherSuites()
                    .clone();
        }
        return wrappedSocket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[]{};
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if (enabledCipherSuites != null) {
            return enabledCipherSuites;
        }

        return new String[]{};
    }

    /**
     * Callers pass only sockets already checked to be SSLSocket. A non-empty protocol list is
     * applied as is; a non-empty cipher list sets default protocols and then the preferred
     * ciphers, or the fallback ones only when no preferred list exists. Anything left unset gets
     * the defaults.
     */
    private void applyTlsSettings(Socket socket) {
        boolean protocolsSet = false;
        boolean ciphersSet = false;

        if (tlsProtocols != null && tlsProtocols.length != 0) {
            Log.i((new StringBuilder(StringTable.get(346))).append(TAG).toString(),
                  StringTable.get(347));
            SslSocketSupport.setProtocols((SSLSocket) socket,
                                                           tlsProtocols);
            protocolsSet = true;
        }

        if ((preferredCiphers != null && preferredCiphers.length != 0)
            || (fallbackCiphers != null && !(fallbackCiphers.length == 0))) {
            Log.i((new StringBuilder(StringTable.get(346))).append(TAG).toString(),
                  StringTable.get(348));
            SslSocketSupport.setDefaultProtocols((SSLSocket) socket);
            if (preferredCiphers != null && preferredCiphers.length != 0) {
                SslSocketSupport.setPreferredCiphers((SSLSocket) socket,
                                                                    preferredCiphers);
            }
            else {
                SslSocketSupport.setFallbackCiphers((SSLSocket) socket,
                                                                        fallbackCiphers);
            }
            ciphersSet = true;
        }

        if (!protocolsSet) {
            Log.i((new StringBuilder(StringTable.get(346))).append(TAG).toString(),
                  StringTable.get(349));
            SslSocketSupport.setDefaultProtocols((SSLSocket) socket);
        }

        if (!ciphersSet) {
            Log.i((new StringBuilder(StringTable.get(346))).append(TAG).toString(),
                  StringTable.get(350));
            SslSocketSupport.setDefaultCiphers((SSLSocket) socket);
        }
    }

    public static SecureSocketFactory getInstance(Context context)
            throws IOException,
                KeyManagementException,
                NoSuchAlgorithmException {

        // Records the application context globally the first time a non-null context arrives, even
        // if the instance already exists.
        if (context != null && AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }

        // The unsynchronised test skips the lock on the common path; repeating it inside the lock
        // keeps two threads from both building an instance.
        if (instance == null || (instance.sslContext == null && context != null)) {
            synchronized (SecureSocketFactory.class) {
                if (instance == null || (instance.sslContext == null && context != null)) {
                    instance = new SecureSocketFactory(context);
                }
            }
        }

        // An instance built with a null context is rebuilt once a non-null context arrives; this
        // fills appContext if it is still unset.
        if ((instance.appContext == null) && (context != null)) {
            instance.appContext = context.getApplicationContext();
        }

        return instance;
    }

    private SecureSocketFactory(Context context)
            throws IOException,
                KeyManagementException,
                NoSuchAlgorithmException {
        // Without a context nothing is initialised and sslContext stays null, which later makes
        // getInstance rebuild.
        if (context == null) {
            Log.e((new StringBuilder(StringTable.get(344))).append(TAG).toString(),
                  StringTable.get(345));
            return;
        }

        appContext = context.getApplicationContext();

        sslContext = SslSocketSupport.newSslContext();
        trustManager = TrustManagerProvider.create(context);
        // Null key managers and random source leave those to the SSLContext provider; only the
        // trust manager is supplied.
        sslContext.init(null, new X509TrustManager[] { trustManager }, null);
    }
}
