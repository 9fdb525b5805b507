package com.huawei.hms.analytics.framework.upload;

import android.text.TextUtils;

import com.huawei.hms.analytics.core.crypto.RandomUtil;
import com.huawei.hms.analytics.core.crypto.RsaCipher;
import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.framework.compress.ZlibCompressor;
import com.huawei.hms.analytics.framework.config.DeviceAttributeCollector;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.manager.TokenCache;
import com.huawei.hms.analytics.framework.manager.TokenEntry;
import com.huawei.hms.analytics.framework.policy.IStoragePolicy;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.request.EventEnvelope;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;
import com.huawei.hms.analytics.framework.upload.request.PayloadBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class of send events
 */
public abstract class EventSender {

    /**
     * The events needs to send
     */
    private List<Event> events;

    /**
     * The callback used to notify if send event success
     */
    protected ICallback callback;

    /**
     * The collector configuration interface
     */
    private ICollectorConfig collectorConfig;

    /**
     * The storage policy interface
     */
    private IStoragePolicy storagePolicy;

    /**
     * The events send configuration
     */
    protected EventRequestConfig requestConfig;

    /**
     * The constructor of EventSender
     *
     * @param events The events need to be sent
     * @param requestConfig The request parameters entity
     * @param callback The callback used to notify if send event success
     */
    public EventSender(List<Event> events, EventRequestConfig requestConfig, ICallback callback) {
        this.events = events;
        this.callback = callback;
        this.requestConfig = requestConfig;
        // The region of this request is written into the collector config returned for the app id,
        // so that config must not be null; the same object serves the listener and the special
        // event below.
        ICollectorConfig config = ConfigManager.getInstance().getCollectorConfig(requestConfig.appId);
        this.collectorConfig = config;
        this.collectorConfig.setRegion(requestConfig.region);
        this.storagePolicy = StorageRegistry.getPolicy(requestConfig.appId);
    }

    /**
     * The method to send events
     */
    public final void sendEvents() {
        sendBatch(events);
    }

    /**
     * Calculate the page count of events
     *
     * @return The page count to send
     */
    public final int getPageCount() {
        // Pages hold 500 events. An empty list still gives one page, and 1200 events give 1200 /
        // 500 + 1 = 3 pages of 500, 500 and 200.
        int eventSize = events.size();
        return eventSize / 500 + 1;
    }

    /**
     * Checks the params policy for the region of this request.
     *
     * @return true if policy checks pass
     */
    public final boolean checkParamsPolicy() {
        return storagePolicy.decide(IStoragePolicy.PolicyType.PARAMS, requestConfig.region);
    }

    /**
     * Notifies the service listener of the collector configuration
     *
     * @param isSending The flag passed to the listener
     * @param region The region code passed to the listener
     */
    public final void notifyServiceListener(boolean isSending, String region) {
        collectorConfig.serviceListener(isSending, region);
    }

    /**
     * The method to execute sending events
     *
     * @param events The events list to be sent
     */
    public final void sendBatch(List<Event> events) {
        // Each batch gets a fresh 16-character trace id, which is written into requestConfig just
        // before upload.
        String traceId = RandomUtil.getInstance().generateSecureRandomStr(16);

        // A missing key and a failed encoding both end in IllegalArgumentException; callers catch
        // it to skip or abort a batch.
        PayloadBuilder payload = buildRequest(traceId);
        if (payload == null) {
            throw new IllegalArgumentException(StringTable.get(26247));
        }
        byte[] data = encodeEvents(events, payload, requestConfig.isRetry);
        if (data.length == 0) {
            HiLog.w(StringTable.get(26244), StringTable.get(26245));
            throw new IllegalArgumentException(StringTable.get(26246));
        }
        // The upload runs on the calling thread; no executor is involved.
        upload(data, traceId);
    }

    /**
     * Passes all events of this sender to the callback's onResult
     *
     * @param result The value passed to the callback
     */
    public final void notifyResult(long result) {
        if (callback != null) {
            callback.onResult(-1, result, -1, events);
        }
    }

    /**
     * Gets a page of events, leaving out those the storage cycle policy rejects
     *
     * @param start The start index to read events
     * @return The list of events to send
     */
    public final List<Event> getPage(int start) {
        // The page is a view of the sender's list covering at most 500 events from start, so start
        // must not exceed the list size.
        List<Event> sendingEvents = events.subList(start, Math.min(events.size(), start + 500));
        List<Event> readyEvents = new ArrayList<Event>();
        List<Event> expiryEvents = new ArrayList<Event>();
        for (Event event : sendingEvents) {
            // Events the storage cycle policy accepts for their time are left out of the page and
            // not sent. Evttime must parse as a long, or NumberFormatException escapes.
            if (storagePolicy.decide(IStoragePolicy.PolicyType.STORAGECYCLY, Long.parseLong(event.getEvttime()))) {
                expiryEvents.add(event);
            } else {
                readyEvents.add(event);
            }
        }
        expiryEvents.size();
        return readyEvents;
    }

    /**
     * Get report special event
     *
     * @return The report special event
     */
    public final Event getSpecialEvent() {
        return collectorConfig.getSpecialEvent(requestConfig.serviceType);
    }

    /**
     * The payload JSON is compressed with zlib. An encoding or JSON failure is logged and returns
     * an empty array, which sendBatch turns into an exception.
     */
    private static byte[] encodeEvents(List<Event> events, PayloadBuilder payload, boolean isRetry) {
        try {
            String bodyTxt = payload.buildPayload(events, isRetry).toString();
            return ZlibCompressor.deflate(bodyTxt.getBytes(StringTable.get(26240)));
        } catch (UnsupportedEncodingException e) {
            HiLog.w(StringTable.get(26243), StringTable.get(26242));
        } catch (JSONException e) {
            HiLog.w(StringTable.get(26243), StringTable.get(26241));
        }
        return new byte[0];
    }

    private void upload(byte[] data, String traceId) {
        // The trace id is set on the request config, so each later batch of this sender overwrites
        // it.
        requestConfig.traceId = traceId;
        UploadTask uTask = new UploadTask(data, requestConfig, events);
        uTask.callback = callback;
        uTask.run();
    }

    private PayloadBuilder buildRequest(String traceId) {
        TokenCache cache = TokenCache.getInstance();
        String region = requestConfig.region;
        // Tokens are cached per region; the first request for a region creates and refreshes an
        // entry.
        TokenEntry tk = cache.tokens.get(region);
        if (tk == null) {
            tk = new TokenEntry();
            TokenCache.refresh(tk, region);
            cache.tokens.put(region, tk);
        } else {
            String storedKey = TokenCache.loadStored(region);
            // Refresh when the stored value no longer matches the cached entry.
            if (!tk.storedValue.equals(storedKey)) {
                TokenCache.refresh(tk, region);
            }
            // Renew the key once it is older than 12 hours
            long now = System.currentTimeMillis();
            // 43200000 ms is 12 * 60 * 60 * 1000. The plain key goes to the payload builder and
            // its RSA-encrypted form into the envelope, so both are replaced together.
            if (now - tk.updateTime > 43200000L) {
                String key = RandomUtil.getInstance().generateSecureRandomStr(16);
                String encryptKey = RsaCipher.encrypt(tk.getPublicKey(), key);
                tk.key = key;
                tk.encryptedKey = encryptKey;
                tk.updateTime = System.currentTimeMillis();
            }
        }
        // Without an encrypted key no request is built, and sendBatch throws.
        if (TextUtils.isEmpty(tk.encryptedKey)) {
            return null;
        }

        // This is synced before the device attributes are read below.
        collectorConfig.syncOaid();

        String serviceType = collectorConfig.getAppId();
        DeviceAttributeCollector deviceParams = collectorConfig.getDeviceAttribute(requestConfig.serviceType);
        String encryptKey = tk.encryptedKey;
        EventEnvelope eventEnvelope = new EventEnvelope();
        eventEnvelope.serviceType = serviceType;
        eventEnvelope.appId = encryptKey;
        eventEnvelope.isRetry = traceId;
        eventEnvelope.region = requestConfig.appId;
        StringBuffer typeBuffer = new StringBuffer(StringTable.get(26238));
        typeBuffer.append(requestConfig.serviceType).append(StringTable.get(26239));
        eventEnvelope.isOffline = typeBuffer.toString();
        eventEnvelope.traceId = String.valueOf(System.currentTimeMillis());
        JSONObject metadata = eventEnvelope.toJson();
        return new PayloadBuilder(deviceParams, collectorConfig.getEvtCustomHeader(requestConfig.serviceType, metadata),
                collectorConfig.getRomAttribute(requestConfig.serviceType), tk.key, requestConfig.appId);
    }
}
