/*
 * Performs one HTTPS request and wraps the outcome in a GrsResponse. call() runs doRequest, which
 * opens the connection and sets headers. It writes a request body when RequestDataProvider
 * supplies one, and reads the reply body only on HTTP 200. Both the success path and the
 * IOException path store the result in the inherited aa field. The URL and the wall-clock start
 * and end times are then stamped onto aa, and it is handed to values.onWorkerResult when values is
 * set.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

import app.HttpsConnections;

import grs.ServiceRequestClient;

import hooks.android.StringTable;

public final class GrsHttpTask extends com.huawei.hms.framework.network.grs.g.a<ServiceRequestClient> implements Callable {

    // 由 StringTable.init 在类加载时赋值
    private static final String logTag = null;

    static {
        StringTable.init(GrsHttpTask.class, 303);
    }

    public GrsHttpTask(String ggsUrl, int urlIndex,
        ServiceRequestClient requester, Context context,
        String serviceName, GrsBaseInfo grsBaseInfo,
        VersionedPreferences requestInfo) {
        super(ggsUrl, urlIndex, requester, context, serviceName, grsBaseInfo, requestInfo);
    }

    /**
     * 发送 HTTPS 请求并读出响应内容，结果保存到 {@code aa} 并返回；无法建立连接时返回 null。
     */
    private GrsResponse doRequest() {
        Object responseBuffer = null;

        final String failAction = StringTable.get(23025);
        final String closeFailAction = StringTable.get(23026);

        OutputStream temp = null;
        int responseCode = -8;
        Map<String, List<String>> headerField = null;
        long start = 0;
        long time1 = 0;
        long time2 = 0;
        long time = 0;

        InputStream inputStream = null;
        HttpsURLConnection conn = null;

        Logger.i(logTag, StringTable.get(23027));

        try {
            // time is monotonic and is used only for the duration, so a change to the system clock
            // does not distort it. time1 is wall-clock time and becomes startTime.
            time = SystemClock.elapsedRealtime();
            time1 = System.currentTimeMillis();
            conn = HttpsConnections.openHttpsConnection(getCharacterSetECIByName, F, RemoteActionCompatParcelizer);
            if (conn == null) {
                Logger.w(logTag, StringTable.get(23028));
                return null;
            }
            conn.setRequestProperty(StringTable.get(23029), StringTable.get(23030));
            conn.setRequestMethod(StringTable.get(23031));
            conn.setDoOutput(true);
            conn.setDoInput(true);

            final String defaultContentType = StringTable.get(23032);
            String contentType = defaultContentType;
            // The header value comes from values when values is present. If the chosen value is
            // null or empty, a second StringTable entry is used instead.
            if (this.values != null) {
                contentType =
                    this.values.cacheValue;
            }
            if (TextUtils.isEmpty(contentType)) {
                contentType = StringTable.get(23033);
            }
            conn.setRequestProperty(StringTable.get(23034), contentType);

            conn.connect();
            // The body is fetched after connect(). A null body means nothing is written, and the
            // output stream is closed in finally even if the write throws.
            String data = RequestDataProvider.getRequestData(StringTable.get(23035), defaultContentType);
            if (data == null) {
                Logger.i(StringTable.get(23038),
                        StringTable.get(23036));
            } else if (conn != null) {
                try {
                    temp = conn.getOutputStream();
                    temp.write(data.getBytes(StringTable.get(23039)));
                    temp.flush();
                } finally {
                    IoUtils.closeSecure(temp);
                }
            } else {
                Logger.i(StringTable.get(23038),
                        StringTable.get(23037));
            }

            responseCode = conn.getResponseCode();
            // Only a 200 reply has its body read. Any other code still yields a response with its
            // headers and an empty byte array.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try {
                    inputStream = conn.getInputStream();
                    responseBuffer = IoUtils.toByteArray(inputStream);
                } finally {
                    IoUtils.closeSecure(inputStream);
                }
            }

            headerField = conn.getHeaderFields();
            conn.disconnect();
            time2 = SystemClock.elapsedRealtime();
            start = System.currentTimeMillis();
            // The duration is time2 - time; for example, a start at 1000 ms and an end at 1350 ms
            // gives 350.
            this.aa =
                    new GrsResponse(responseCode, headerField,
                            responseBuffer == null ? new byte[0] : (byte[]) responseBuffer, time2 - time);
        } catch (final IOException e) {
            time2 = SystemClock.elapsedRealtime();
            start = System.currentTimeMillis();
            Logger.w(logTag, StringTable.get(23040), e);
            this.aa = new GrsResponse(e, time2 - time);
        } finally {
            // Disconnecting runs again in finally on every path, and any throwable from it is only
            // logged, so a cleanup failure never replaces the result.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (final RuntimeException r) {
                    Logger.w(logTag, closeFailAction);
                } catch (final Throwable e) {
                    Logger.w(logTag, failAction);
                }
            }
        }

        // This is the same inherited value that was given first to openHttpsConnection.
        this.aa.url = getCharacterSetECIByName;
        GrsResponse value = this.aa;
        int valueOf = this.valueOf;
        this.aa.startTime = time1;
        this.aa.endTime = start;
        if (this.values != null) {
            this.values.onWorkerResult(this.aa);
        }
        return this.aa;
    }

    @Override
    public final Object call() {
        return doRequest();
    }
}
