/*
 * Opens HTTP connections with fixed timeouts and a shared request header, and builds POST
 * connections on top of that by placing the given address between two stored strings and enabling
 * chunked output. Any failure, including a checked IOException, leaves openConnection through
 * rethrowUnchecked, so callers receive it without a throws clause.
 */
package app;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public class ConnectionFactory {
    public static HttpURLConnection openConnection(String address) {
        HttpURLConnection open;
        String TAG = StringTable.get(1828);
        try {
            CardChangePinActivity.requireParam(address, TAG);
            try {
                URL url = new URL(address);
                // Creating the connection object does not contact the server yet, which is why the
                // settings below still take effect.
                URLConnection openConnection = url.openConnection();
                CardChangePinActivity.checkValue(openConnection, TAG);
                // A URL whose scheme is not HTTP-based makes this cast throw ClassCastException,
                // which the outer catch rethrows unchanged.
                open = (HttpURLConnection) openConnection;
                // Both timeouts are in milliseconds: 15 s to connect and 201 s for each read.
                open.setConnectTimeout(15000);
                open.setReadTimeout(201000);
                open.setRequestProperty(StringTable.get(1829), StringTable.get(1830));
                open.setDoInput(true);
            } catch (MalformedURLException e) {
                // The bad address is kept in the message, and the wrapped exception is passed to
                // ErrorReporting.report before it is thrown.
                IOException wrapped = new IOException(StringTable.get(1831) + address, e);
                ErrorReporting.report(ErrorReporter.Companion, wrapped);
                throw wrapped;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
        return open;
    }

    public HttpURLConnection createPostConnection(String address) {
        CardChangePinActivity.requireParam((Object) address, StringTable.get(1832));
        HttpURLConnection openConnection = openConnection(StringTable.get(1833) + address + StringTable.get(1834));
        openConnection.setRequestProperty(StringTable.get(1835), StringTable.get(1836));
        openConnection.setRequestProperty(StringTable.get(1837), StringTable.get(1838));
        openConnection.setDoOutput(true);
        // A chunk length of 0 selects the default chunk size, so the body streams without a known
        // length; this must be set before the connection is opened.
        openConnection.setChunkedStreamingMode(0);
        return openConnection;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is, checked or not;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
