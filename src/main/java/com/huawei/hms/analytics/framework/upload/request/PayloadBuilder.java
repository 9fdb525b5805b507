/*
 * Turns a list of stored events into an upload payload. The payload holds a plain event header
 * plus one encrypted string. That string is built from device info, with ROM info nested inside
 * it, and the array of event JSON; the whole is deflated and then AES-CBC encrypted with the
 * instance key. Online events have their stored content decrypted before serialization. Events
 * whose JSON cannot be built are collected and deleted from the app's storage. Null is returned
 * when the input is empty, a collector or the header is missing, or no event survives.
 */
package com.huawei.hms.analytics.framework.upload.request;

import com.huawei.hms.analytics.core.crypto.AesCipher;
import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.compress.ZlibCompressor;
import com.huawei.hms.analytics.framework.config.DeviceAttributeCollector;
import com.huawei.hms.analytics.framework.config.EvtHeaderAttributeCollector;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.config.RomAttributeCollector;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;
import com.huawei.hms.analytics.framework.upload.ContentCipher;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * payload构造器
 *
 */
public final class PayloadBuilder {
    /**
     * 硬编码字符集
     */
    public static final Charset charset = Charset.forName(StringTable.get(29563));

    /**
     * 设备属性收集器
     */
    private DeviceAttributeCollector deviceCollector;

    /**
     * 事件头收集器
     */
    private EvtHeaderAttributeCollector evtHeaderCollector;

    /**
     * rom属性收集器
     */
    private RomAttributeCollector romCollector;

    /**
     * 加密key
     */
    private String aesKey;

    /**
     * 失败的事件列表
     */
    private List<Event> failedEvents;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 采集器配置
     */
    private ICollectorConfig config;

    /**
     *
     * 构造payload：事件头，以及压缩并加密后的设备信息与事件信息
     *
     * @param events 事件列表
     * @param isOffline 是否离线
     * @return JSONObject
     */
    public JSONObject buildPayload(List<Event> events, boolean isOffline) throws JSONException {
        String logTag = StringTable.get(29566);
        // A null or empty list returns null before any collector runs, so storage is not touched.
        if (events == null || events.size() == 0) {
            HiLog.w(logTag, StringTable.get(29577));
            return null;
        }

        // All three collectors are required; if any is null, the result is null.
        if (evtHeaderCollector == null || deviceCollector == null || romCollector == null) {
            HiLog.w(logTag, StringTable.get(29576));
            return null;
        }

        JSONObject payload = new JSONObject();

        // step 1: 获取evtheader
        JSONObject evtHeader = evtHeaderCollector.doCollector();
        // A missing header stops the build before any event is processed or deleted.
        if (evtHeader == null) {
            HiLog.w(logTag, StringTable.get(29567));
            return null;
        }
        payload.put(StringTable.get(29568), evtHeader);

        // step 2: 获取payload_enc
        JSONObject eventPayload = new JSONObject();

        // step 2.1: 获取deviceInfo
        JSONObject deviceInfo = deviceCollector.doCollector();
        JSONObject rom = romCollector.doCollector();
        // ROM info is nested inside the device info object, not placed beside it in the payload.
        deviceInfo.put(StringTable.get(29569), rom);
        eventPayload.put(StringTable.get(29570), deviceInfo);

        // step 2.2: 获取eventInfo
        JSONArray eventInfo = new JSONArray();
        // Events with the special id are dropped only when the app's config is in debug mode;
        // otherwise they are sent like any other.
        for (Event event : events) {
            // 调试模式下跳过该事件
            if (StringTable.get(29571).equals(event.getEvtid())) {
                if (config.isDebugModel()) {
                    continue;
                }
            }
            try {
                // A clone is passed because appendEvent overwrites the content; if cloning fails,
                // the original Event is changed instead.
                appendEvent(eventInfo, event.clone(), isOffline);
            } catch (CloneNotSupportedException cnse) {
                HiLog.w(logTag, StringTable.get(29572));
                appendEvent(eventInfo, event, isOffline);
            }
        }
        // 从存储中删除无效事件
        if (failedEvents != null && failedEvents.size() > 0) {
            IStorageHandler storageHandler = StorageRegistry.getStorageHandler(appId);
            if (storageHandler != null) {
                storageHandler.deleteEvents(failedEvents);
            }
        }
        // For example, if one event is sent, it is the debug event, and debug mode is on, the
        // array stays empty and null is returned.
        if (eventInfo.length() == 0) {
            HiLog.i(logTag, StringTable.get(29573));
            return null;
        }
        eventPayload.put(StringTable.get(29574), eventInfo);

        // step 3: event_enc 加密
        byte[] compressed = ZlibCompressor.deflate(eventPayload.toString().getBytes(charset));
        String evtPayload = AesCipher.encryptCbc(compressed, aesKey);

        payload.put(StringTable.get(29575), evtPayload);
        return payload;
    }

    /**
     *
     * 根据离线和在线选择，添加event到evtArray
     *
     */
    private void appendEvent(JSONArray evtArray, Event event, boolean isOffline) {
        String content = event.getContent();
        // Online events keep encrypted content in storage and are decrypted with the mandatory
        // parameters; offline content is used as it is.
        if (!isOffline) {
            content = ContentCipher.decrypt(content, ConfigManager.getInstance().mandatoryParameters);
        }
        event.setContent(content);
        // A null from toJson marks the event as failed, and the failed list is created only when
        // the first failure occurs.
        JSONObject eventObj = event.toJson();
        if (eventObj != null) {
            evtArray.put(eventObj);
        } else {
            if (failedEvents == null) {
                failedEvents = new ArrayList<>();
            }
            failedEvents.add(event);
            HiLog.w(StringTable.get(29564), StringTable.get(29565));
        }
    }

    /**
     * 构造函数
     *
     */
    public PayloadBuilder(
            DeviceAttributeCollector deviceCollector,
            EvtHeaderAttributeCollector evtHeaderCollector,
            RomAttributeCollector romCollector,
            String aesKey,
            String appId) {
        this.deviceCollector = deviceCollector;
        this.evtHeaderCollector = evtHeaderCollector;
        this.romCollector = romCollector;
        this.aesKey = aesKey;
        this.appId = appId;
        // The collector config is looked up once here and later used for the debug-mode check in
        // buildPayload.
        this.config = ConfigManager.getInstance().getCollectorConfig(appId);
    }
}
