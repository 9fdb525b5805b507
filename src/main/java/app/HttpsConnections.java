/*
 * Opens an HTTPS connection for a URL and prepares it for a request. It applies TLS settings from
 * TlsConfig, 10-second connect and read timeouts, output enabled, caching off, and one request
 * header built from app and device details. Returns null for an empty URL or a non-HTTPS
 * connection; openConnection does not connect, so the caller still connects and writes the body.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import hooks.android.StringTable;

import o.AppVersionUtil;

public final class HttpsConnections {
    public static HttpsURLConnection openHttpsConnection(String url, Context context, String extraInfo) throws IOException {
        // An empty or null url yields null rather than an exception, so callers must check the
        // result.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        URLConnection connection = new URL(url).openConnection();
        String tag = StringTable.get(18956);
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
            try {
                httpsURLConnection.setSSLSocketFactory(TlsConfig.getSslSocketFactory(context));
                httpsURLConnection.setHostnameVerifier(TlsConfig.getHostnameVerifier());
            } catch (IllegalArgumentException e) {
                Logger.w(tag, StringTable.get(18957));
            }
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setUseCaches(false);
            String fixedValue = StringTable.get(18958);
            String formatBase = StringTable.get(18959);
            String headerValue;
            // Without a context, only the fixed value fills the format; with one, six values fill
            // it in this order: package name, app version, OS release, model, fixed value and
            // extra info.
            if (context == null) {
                headerValue = String.format(Locale.ROOT, new StringBuilder().append(formatBase).append(StringTable.get(18960)).toString(), new Object[]{fixedValue});
            } else {
                String packageName;
                // Prefer the application context when it is available
                if (ContextHolder.getAppContext() == null) {
                    packageName = context.getPackageName();
                } else {
                    packageName = ContextHolder.getAppContext().getPackageName();
                }
                String appVersion = AppVersionUtil.getAppVersion(context);
                String osRelease = String.valueOf(Build.VERSION.RELEASE);
                String model = String.valueOf(Build.MODEL);
                // An empty or null extraInfo is replaced by a table default, so the format always
                // receives a value in that slot.
                if (TextUtils.isEmpty(extraInfo)) {
                    extraInfo = StringTable.get(18963);
                }
                headerValue = String.format(Locale.ROOT, new StringBuilder(StringTable.get(18961)).append(formatBase).append(StringTable.get(18962)).toString(), new Object[]{packageName, appVersion, osRelease, model, fixedValue, extraInfo});
            }
            Logger.d(tag, new StringBuilder(StringTable.get(18964)).append(headerValue).toString());
            httpsURLConnection.setRequestProperty(StringTable.get(18965), headerValue);
            return httpsURLConnection;
        }
        // Any non-HTTPS URL, such as plain http, is logged and rejected with null.
        Logger.w(tag, StringTable.get(18966));
        return null;
    }
}
