package com.obdator.engine.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

/**
 * A simple http client based on java.net.HttpUrlConnection.
 */

public class HttpClient
{
    private final int connectTimeout;
    private final int readTimeout;

    /**
     * Both timeouts are in milliseconds: 30 s to connect and 300 s (five minutes) between reads.
     */
    public HttpClient()
    {
        this(30000, 300000);
    }

    public HttpClient(int connectTimeout, int readTimeout)
    {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public HttpResponse send(String url, Map<String, String> headers, String content)
            throws NotFoundException, ForbiddenException, NetworkException, MalformedUrlException
    {
        try
        {
            log(StringTable.get(1847) + url);

            // An unknown protocol raises MalformedURLException, which is mapped to
            // MalformedUrlException. Every other IOException becomes NetworkException.
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            try
            {
                con.setInstanceFollowRedirects(true);
                con.setConnectTimeout(connectTimeout);
                con.setReadTimeout(readTimeout);
                con.setRequestProperty(StringTable.get(1848), StringTable.get(1849));
                con.setRequestMethod(StringTable.get(1850));
                // A chunk length of 0 selects the default chunk size, so the body is streamed
                // without a Content-Length.
                con.setChunkedStreamingMode(0);
                con.setDoInput(true);
                con.setDoOutput(true);

                // HTTP Headers
                if (headers != null && !headers.isEmpty())
                {
                    // Caller headers are applied after the fixed property, so a caller can replace
                    // it.
                    for (Map.Entry<String, String> entry : headers.entrySet())
                    {
                        con.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }

                // Request properties and method must be set before connect. Changing them after
                // connecting throws IllegalStateException.
                con.connect();

                // Content
                if (content != null)
                {
                    logBody(content);

                    // The body is encoded in the platform default charset. Closing the writer
                    // completes the request before the response is read.
                    Writer out = new OutputStreamWriter(con.getOutputStream());
                    out.write(content);
                    out.close();
                }

                // The body is copied fully into memory before the finally block disconnects, so
                // the returned response stays usable.
                return readResponse(con);
            }
            finally
            {
                con.disconnect();
            }
        }
        catch (MalformedURLException e)
        {
            throw new MalformedUrlException(StringTable.get(1851));
        }
        catch (IOException e)
        {
            throw new NetworkException(e);
        }
    }

    private void checkResponseCode(HttpURLConnection con)
            throws NotFoundException, ForbiddenException, NetworkException
    {
        log(StringTable.get(1843));
        int responseCode;
        try
        {
            // Any failure, not only IOException, becomes NetworkException.
            responseCode = con.getResponseCode();
        }
        catch (Exception e)
        {
            throw new NetworkException(e);
        }

        log(StringTable.get(1844) + responseCode);

        // Codes up to and including 300 count as success. 403 and 404 get their own types, and any
        // other higher code is a NetworkException.
        if (responseCode > HttpURLConnection.HTTP_MULT_CHOICE)
        {
            String msg = StringTable.get(1845);
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN)
            {
                throw new ForbiddenException(msg + responseCode);
            }
            else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND)
            {
                throw new NotFoundException(msg + responseCode);
            }
            else
            {
                throw new NetworkException(StringTable.get(1846) + responseCode);
            }
        }
    }

    private HttpResponse readResponse(HttpURLConnection con)
            throws NotFoundException, ForbiddenException, NetworkException
    {
        checkResponseCode(con);

        try
        {
            HttpResponse response = new HttpResponse(readFully(con.getInputStream(), con.getContentLength()), con.getHeaderFields());
            return wrap(response);
        }
        catch (IOException e)
        {
            throw new NetworkException(e);
        }
    }

    private byte[] readFully(InputStream content, int contentLength)
            throws IOException
    {
        // Content-Length is -1 when unknown. It only sizes the initial buffer, which grows as
        // needed. Example: a 5000-byte body takes at least five reads of up to 1024 bytes.
        if (contentLength < 0)
        {
            contentLength = 0;
        }

        BufferedInputStream in = new BufferedInputStream(content);
        byte[] buf = new byte[1024];

        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength);
        try
        {
            int count;
            while ((count = in.read(buf)) != -1)
            {
                if (count > 0)
                {
                    out.write(buf, 0, count);
                }
            }

            return out.toByteArray();
        }
        finally
        {
            // Only the output buffer is closed here. The input stream is left open.
            out.close();
        }
    }

    /**
     * The response is returned unchanged.
     */
    private HttpResponse wrap(HttpResponse res)
    {
        return res;
    }

    private void log(String message)
    {
    }

    private void logBody(String content)
    {
    }

    /**
     * Base of every failure thrown by send, so callers can catch this one type. The private
     * constructors mean only HttpClient creates these.
     */
    public static class HttpException
            extends Exception
    {
        private HttpException(String message)
        {
            super(message);
        }

        private HttpException(Throwable t)
        {
            super(t);
        }
    }

    public static class NetworkException
            extends HttpException
    {
        private NetworkException(String message)
        {
            super(message);
        }

        private NetworkException(Throwable t)
        {
            super(t);
        }
    }

    public static class ForbiddenException
            extends HttpException
    {
        private ForbiddenException(String message)
        {
            super(message);
        }
    }

    public static class NotFoundException
            extends HttpException
    {
        private NotFoundException(String message)
        {
            super(message);
        }
    }

    public static class MalformedUrlException
            extends HttpException
    {
        private MalformedUrlException(String message)
        {
            super(message);
        }
    }

    public static class HttpResponse
    {
        final byte[] body;
        Map<String, List<String>> headers;

        private HttpResponse(byte[] body, Map<String, List<String>> headers)
        {
            this.body = body;
            this.headers = headers;
        }

        /**
         * The body is decoded with a fixed charset name. If that charset is unsupported, a fixed
         * fallback string is returned instead of throwing.
         */
        public String getBodyText()
        {
            try
            {
                return new String(body, StringTable.get(15345));
            }
            catch (UnsupportedEncodingException e)
            {
                return StringTable.get(15346);
            }
        }

        public Map<String, List<String>> getHeaders()
        {
            return headers;
        }
    }
}
