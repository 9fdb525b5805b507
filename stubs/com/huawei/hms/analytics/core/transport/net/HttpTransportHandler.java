/*
 * Stand-in for the analytics SDK's HTTP transport (vendor code, not in the tree and served by no
 * registry). Sends the body with the headers to each URL in turn until one answers, and returns the
 * first status received; NO_RESPONSE when no URL is well formed or none answers.
 */
package com.huawei.hms.analytics.core.transport.net;

import android.content.Context;

import com.huawei.hms.analytics.core.transport.ITransportHandler;
import com.huawei.hms.analytics.core.transport.TransportResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public class HttpTransportHandler implements ITransportHandler {
    private String[] urls = new String[0];
    private String method = "POST";
    private byte[] data = new byte[0];
    private Map<String, String> headers = Collections.emptyMap();

    @Override
    public void setUrls(String[] urls) {
        this.urls = urls == null ? new String[0] : urls;
    }

    @Override
    public void setRequestMethod(String method) {
        this.method = method;
    }

    @Override
    public void setReportData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    public void setHttpHeaders(Map<String, String> headers) {
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    public void setContext(Context context) {
        // The connection needs no context here.
    }

    @Override
    public TransportResponse execute() {
        for (String url : urls) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod(method);
                conn.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data);
                }
                int code = conn.getResponseCode();
                try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                    if (in != null) {
                        while (in.read() != -1) {
                            // drain
                        }
                    }
                }
                return new TransportResponse(code);
            } catch (IOException | IllegalArgumentException | ClassCastException e) {
                // try the next URL
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return new TransportResponse(TransportResponse.NO_RESPONSE);
    }
}
