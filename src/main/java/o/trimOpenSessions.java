/*
 * Sends a prepared payload as one upload task. run builds request headers from the singleton's
 * shared trimSessionEventFiles config, the app id and the token. It merges in any extra headers of
 * the session that matches the app id and channel, then posts through a0.aa. Any response other
 * than 200 passes the pending events to a writeSessionDevice task on the default background
 * executor.
 */
package o;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.hatool.a0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import hooks.android.StringTable;

public final class trimOpenSessions implements writeToCosFromFile {
    public byte[] payload;
    public String url;
    public String appId;
    public String channel;
    public String token;
    public List<cleanInvalidTempFiles> pendingEvents;

    @Override
    public final void run() {
        String tag = StringTable.get(26224);
        SessionLog.debug(tag, StringTable.get(26223));
        String appId = this.appId;
        String channel = this.channel;
        String token = this.token;
        Map<String, String> headers = new HashMap<>();
        trimSessionEventFiles eventFiles = trimInvalidSessionFiles.getInstance().eventFiles;
        String sessionDir = eventFiles.sessionDir;
        // TextUtils.isEmpty covers both null and "", so either one switches to fallbackDir.
        if (TextUtils.isEmpty(sessionDir)) {
            sessionDir = eventFiles.fallbackDir;
        }
        headers.put(StringTable.get(26225), sessionDir);
        String osVersion = trimInvalidSessionFiles.getInstance().eventFiles.osVersion;
        headers.put(StringTable.get(26226), osVersion);
        headers.put(StringTable.get(26227), StringTable.get(26228));
        headers.put(StringTable.get(26229), StringTable.get(26230));
        headers.put(StringTable.get(26231), Build.MODEL);
        headers.put(StringTable.get(26232), appId);
        SessionLog.info(tag, StringTable.get(26233), new Object[]{token});
        headers.put(StringTable.get(26234), token);
        writeFile fileSession = getCurrentSessionId.findSession(appId, channel);
        Map<String, String> dataMeta = fileSession != null ? fileSession.extraHeaders : null;
        if (dataMeta != null) {
            // Added after the fixed headers, so a session extra with the same key overrides the
            // fixed value.
            headers.putAll(dataMeta);
        }
        // Only exactly 200 counts as success, so a 201 or 204 still takes the hand-off path.
        int responseCode = a0.aa(url, payload, headers, StringTable.get(26235)).valueOf;
        if (responseCode != 200) {
            // The constructor here takes appId, then token, then channel, which differs from this
            // class's own parameter order.
            writeSessionDevice request = new writeSessionDevice(this.pendingEvents, this.appId, this.token, this.channel);
            BackgroundExecutor sender = BackgroundExecutor.getDefaultInstance();
            try {
                sender.executor.execute(new BackgroundExecutor.SafeRunnable(request));
                return;
            } catch (RejectedExecutionException e) {
                SessionLog.error(tag, StringTable.get(26236));
                return;
            }
        }
        // Reached only on a 200 response.
        SessionLog.debugFormat(tag, new StringBuilder(StringTable.get(26237))
                        .append(this.token)
                        .toString(),
                this.channel, this.appId, Integer.valueOf(responseCode));
    }

    public trimOpenSessions(byte[] payload, String url, String appId, String channel, String token, List<cleanInvalidTempFiles> pendingEvents) {
        // Copying keeps later changes by the caller out of the upload. A null payload throws
        // NullPointerException here.
        this.payload = payload.clone();
        this.url = url;
        this.appId = appId;
        this.channel = channel;
        this.token = token;
        this.pendingEvents = pendingEvents;
    }
}
