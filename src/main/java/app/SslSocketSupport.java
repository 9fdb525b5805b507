package app;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Protocol and cipher-suite settings for the sockets of SecureSocketFactory.
 */
final class SslSocketSupport {
    private SslSocketSupport() {
    }

    static SSLContext newSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    /** Enables the given protocols that the socket supports. */
    static void setProtocols(SSLSocket socket, String[] protocols) {
        List<String> supported = Arrays.asList(socket.getSupportedProtocols());
        List<String> enabled = new ArrayList<>();
        for (String protocol : protocols) {
            if (supported.contains(protocol)) {
                enabled.add(protocol);
            }
        }
        if (!enabled.isEmpty()) {
            socket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
    }

    /** Keeps TLS 1.2 and newer among the protocols the socket has enabled. */
    static void setDefaultProtocols(SSLSocket socket) {
        setProtocols(socket, filter(socket.getEnabledProtocols(), new String[]{"TLSv1.2", "TLSv1.3"}, true));
    }

    /** Enables only the supported suites that are in the given list. */
    static void setPreferredCiphers(SSLSocket socket, String[] ciphers) {
        String[] kept = filter(socket.getSupportedCipherSuites(), ciphers, true);
        if (kept.length > 0) {
            socket.setEnabledCipherSuites(kept);
        }
    }

    /** Enables the enabled suites except those in the given list. */
    static void setFallbackCiphers(SSLSocket socket, String[] ciphers) {
        String[] kept = filter(socket.getEnabledCipherSuites(), ciphers, false);
        if (kept.length > 0) {
            socket.setEnabledCipherSuites(kept);
        }
    }

    /** Leaves the platform's enabled suites in place. */
    static void setDefaultCiphers(SSLSocket socket) {
        socket.setEnabledCipherSuites(socket.getEnabledCipherSuites());
    }

    private static String[] filter(String[] names, String[] list, boolean keepListed) {
        List<String> listed = Arrays.asList(list);
        List<String> kept = new ArrayList<>();
        for (String name : names) {
            if (listed.contains(name) == keepListed) {
                kept.add(name);
            }
        }
        return kept.toArray(new String[0]);
    }
}
