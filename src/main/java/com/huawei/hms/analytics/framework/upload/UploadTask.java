/*
 * Uploads one prebuilt byte payload over HTTP and then updates event storage to match the
 * response. URLs come from the collector config for the request's app, service and region. The
 * headers combine mandatory parameters, request fields and a per-service map from the config.
 * After the call, a 200 response removes the events from storage for requests that are neither
 * retries nor offline. Any other code re-inserts them when the callback asks for storage. Once the
 * HTTP code is known, a non-null callback gets onResult with the code, start time, a mode flag and
 * the events.
 */
package com.huawei.hms.analytics.framework.upload;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.core.transport.ITransportHandler;
import com.huawei.hms.analytics.core.transport.net.HttpTransportHandler;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.config.IMandatoryParameters;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

/**
 * 事件发送task
 *
 */
public final class UploadTask implements Runnable {

    /**
     * 事件data
     */
    private byte[] reportData;

    /**
     * 回调
     */
    ICallback callback;

    /**
     * 事件内容
     */
    private List<Event> events;

    /**
     * 事件请求配置
     */
    private EventRequestConfig request;

    @Override
    public void run() {
        String logTag = StringTable.get(26438);
        HiLog.d(logTag, StringTable.get(26437));
        // Taken before the network call, so the time passed to onResult is when sending started,
        // not when it finished.
        long sendTime = System.currentTimeMillis();
        ITransportHandler transport = new HttpTransportHandler();
        IMandatoryParameters mandatoryParameters =
                ConfigManager.getInstance().mandatoryParameters;
        transport.setUrls(buildUrls());
        transport.setRequestMethod(StringTable.get(26439));
        transport.setReportData(reportData);
        ICollectorConfig config = ConfigManager.getInstance().getCollectorConfig(request.appId);
        String traceId = request.traceId;
        ICollectorConfig collectorConfig =
                ConfigManager.getInstance().getCollectorConfig(request.appId);
        String appVersion = ConfigManager.getInstance().mandatoryParameters.getAppVer();

        String model = ConfigManager.getInstance().mandatoryParameters.getModel();
        Map<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put(StringTable.get(26440), collectorConfig.getAppId());
        httpHeaders.put(StringTable.get(26441), appVersion);
        httpHeaders.put(StringTable.get(26442), StringTable.get(26443));
        httpHeaders.put(StringTable.get(26444), StringTable.get(26445));
        httpHeaders.put(StringTable.get(26446), model);
        httpHeaders.put(StringTable.get(26447), request.appId);
        HiLog.i(logTag, StringTable.get(26448) + traceId);
        httpHeaders.put(StringTable.get(26449), traceId);
        // These are added after the fixed headers, so a key they share with a fixed header
        // replaces the fixed value.
        Map<String, String> headerFromCallback = config.getHttpHeader(request.serviceType);
        if (headerFromCallback != null) {
            httpHeaders.putAll(headerFromCallback);
        }
        transport.setHttpHeaders(httpHeaders);
        transport.setContext(mandatoryParameters.getContext());

        // Only the code after this line is covered by the finally block; if execute throws,
        // neither the storage step nor onResult runs.
        int httpCode = transport.execute().getHttpCode();
        // httpCode=200,表示发送成功，需要删除数据
        try {
            if (httpCode == 200) {
                // 非重传和非离线事件需要删除数据
                if (!request.isRetry && !request.isOffline) {
                    IStorageHandler storageHandler =
                            StorageRegistry.getStorageHandler(request.appId);
                    // A null or empty event list skips the delete, so no empty batch reaches the
                    // handler.
                    if (storageHandler !=null && (events != null) && (events.size() > 0)) {
                        HiLog.i(logTag, StringTable.get(26451));
                        storageHandler.deleteEvents(events);
                    }
                }
            } else {
                // Every non-200 code, including transport failures that produce one, goes here,
                // and the events are re-stored only if a callback exists and asks for it.
                if (callback != null && callback.isNeedStorage()) { // 需要做缓存
                    IStorageHandler storageHandler =
                            StorageRegistry.getStorageHandler(request.appId);
                    if (storageHandler !=null) {
                        storageHandler.insertEx(events);
                    }
                }
            }
        } finally {
            if (callback != null) {
                int result = 0;
                // The result is 0 for online sends and -2 for offline ones, and it is passed along
                // with the raw HTTP code.
                if (request.isOffline) {
                    result = -2;
                }
                callback.onResult(httpCode, sendTime, result, events);
            }
            // This runs in the finally block, so the trace id, service, app and code are logged on
            // both success and failure.
            HiLog.i(
                    logTag,
                    StringTable.get(26450) + request.traceId,
                    request.serviceType,
                    request.appId,
                    Integer.valueOf(httpCode));
        }
    }

    /**
     *
     * 拼接云上日志上报url
     *
     */
    private String[] buildUrls() {
        // Each URL from the config is rewritten in place by putting it into a template chosen by
        // serviceType: wherever the placeholder appears in template T, the whole URL replaces it.
        String[] urls =
                ConfigManager.getInstance()
                        .getCollectorConfig(request.appId)
                        .getCollectUrls(request.serviceType, request.region);

        for (int i = 0; i < urls.length; i++) {
            String placeholder = StringTable.get(26429);
            if (StringTable.get(26428).equals(
                    request.serviceType)) {
                urls[i] =
                        StringTable.get(26436).replace(placeholder,
                                urls[i]);
            } else if (StringTable.get(26430).equals(
                    request.serviceType)) {
                urls[i] =
                        StringTable.get(26431).replace(placeholder,
                                urls[i]);
            } else if (StringTable.get(26432).equals(
                    request.serviceType)) {
                urls[i] =
                        StringTable.get(26433).replace(placeholder,
                                urls[i]);
            } else if (StringTable.get(26434).equals(
                    request.serviceType)) {
                urls[i] =
                        StringTable.get(26435).replace(placeholder,
                                urls[i]);
            } else {
                // Unmatched service types fall back to the same template as the first branch.
                urls[i] =
                        StringTable.get(26436).replace(placeholder, urls[i]);
            }
        }
        // Returns the same array object that getCollectUrls returned, with its entries rewritten.
        return urls;
    }

    /**
     *
     * 构造函数
     *
     */
    public UploadTask(
            byte[] data,
            EventRequestConfig request,
            List<Event> events) {
        // The given bytes are cloned, so later changes to the caller's array do not reach the
        // upload; null input stays null.
        this.reportData = null;
        if (data != null) {
            reportData = data.clone();
        }
        this.events = events;
        this.request = request;
    }
}
