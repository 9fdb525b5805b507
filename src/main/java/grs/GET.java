package grs;

import android.content.Context;
import android.os.SystemClock;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

import app.HttpsConnections;
import o.GrsResponse;

/**
 * Callable that asks one address server with an HTTPS GET; like the POST task it returns the
 * answer, or null when no connection can be made, and hands the answer to the client first.
 */
public final class GET extends com.huawei.hms.framework.network.grs.g.a<ServiceRequestClient> implements Callable {
    private static final String TAG = "GET";

    public GET(String url, int urlIndex, ServiceRequestClient requester, Context context, String serviceName,
            GrsBaseInfo grsBaseInfo) {
        super(url, urlIndex, requester, context, serviceName, grsBaseInfo, null);
    }

    @Override
    public final Object call() {
        long start = SystemClock.elapsedRealtime();
        long startTime = System.currentTimeMillis();
        HttpsURLConnection conn = null;
        try {
            conn = HttpsConnections.openHttpsConnection(getCharacterSetECIByName, F, RemoteActionCompatParcelizer);
            if (conn == null) {
                Logger.w(TAG, "no connection");
                return null;
            }
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            int code = conn.getResponseCode();
            byte[] body = new byte[0];
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream in = null;
                try {
                    in = conn.getInputStream();
                    body = IoUtils.toByteArray(in);
                } finally {
                    IoUtils.closeSecure(in);
                }
            }
            aa = new GrsResponse(code, conn.getHeaderFields(), body, SystemClock.elapsedRealtime() - start);
        } catch (IOException e) {
            Logger.w(TAG, "request failed", e);
            aa = new GrsResponse(e, SystemClock.elapsedRealtime() - start);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        aa.url = getCharacterSetECIByName;
        aa.startTime = startTime;
        aa.endTime = System.currentTimeMillis();
        if (values != null) {
            values.onWorkerResult(aa);
        }
        return aa;
    }
}
