package com.huawei.hms.analytics.framework;

import android.content.Context;

import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.storage.IStorageHandler;
import com.huawei.hms.analytics.framework.config.DeviceAttributeCollector;
import com.huawei.hms.analytics.framework.config.EvtHeaderAttributeCollector;
import com.huawei.hms.analytics.framework.config.ICallback;
import com.huawei.hms.analytics.framework.config.ICollectorConfig;
import com.huawei.hms.analytics.framework.config.IMandatoryParameters;
import com.huawei.hms.analytics.framework.config.RomAttributeCollector;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.policy.IStoragePolicy;
import com.huawei.hms.analytics.framework.storage.StorageRegistry;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host side of the analytics framework for tests: an in-memory event store, a policy that
 * allows uploads, collector settings and a callback that record what the framework asks of them.
 */
public final class TestCollector implements IStorageHandler, IStoragePolicy, ICollectorConfig, ICallback,
        IMandatoryParameters {
    public final String tag;
    public final Context context;
    public final List<Event> stored = new CopyOnWriteArrayList<>();
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final List<Integer> results = new CopyOnWriteArrayList<>();
    public CipherType cipherType = CipherType.AESCBC;
    private volatile String region = "TR";

    public TestCollector(String tag, Context context) {
        this.tag = tag;
        this.context = context;
    }

    /** Starts this collector the way the SDK's host does. */
    public TestCollector install() {
        ConfigManager.getInstance().mandatoryParameters = this;
        ConfigManager.getInstance().setCollectorConfig(tag, this);
        StorageRegistry.register(tag, this, this);
        return this;
    }

    // IStorageHandler
    @Override
    public void insertEx(List<Event> events) {
        stored.addAll(events);
    }

    @Override
    public List<Event> readEvents(String serviceTag) {
        List<Event> out = new ArrayList<>();
        for (Event e : stored) {
            if (serviceTag.equals(e.getServiceTag())) {
                out.add(e);
            }
        }
        return out;
    }

    @Override
    public List<Event> readEvents(String serviceTag, String evtType) {
        List<Event> out = new ArrayList<>();
        for (Event e : readEvents(serviceTag)) {
            if (evtType.equals(e.getEvttype())) {
                out.add(e);
            }
        }
        return out;
    }

    @Override
    public void deleteEvents(List<Event> events) {
        stored.removeAll(events);
    }

    @Override
    public void deleteByTag(String serviceTag) {
        stored.removeAll(readEvents(serviceTag));
    }

    @Override
    public void deleteAll() {
        stored.clear();
    }

    // IStoragePolicy: uploads allowed, nothing expired, no length overflow
    @Override
    public boolean decide(PolicyType type, String value) {
        calls.add("decide " + type);
        return type == PolicyType.NETWORK || type == PolicyType.PARAMS;
    }

    @Override
    public boolean decide(PolicyType type, long value) {
        calls.add("decide " + type);
        return type == PolicyType.STORAGESIZE;
    }

    // ICollectorConfig
    @Override
    public String getAppId() {
        return tag;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String[] getCollectUrls(String serviceType, String region) {
        return new String[] {"https://collector.invalid"};
    }

    @Override
    public Map<String, String> getHttpHeader(String serviceType) {
        return null;
    }

    @Override
    public boolean isEnableSession(String eventType) {
        return false;
    }

    @Override
    public boolean isDebugModel() {
        return false;
    }

    @Override
    public void serviceListener(boolean isSending, String region) {
        calls.add("listener " + isSending);
    }

    @Override
    public Event getSpecialEvent(String serviceType) {
        return null;
    }

    @Override
    public void syncOaid() {
    }

    @Override
    public DeviceAttributeCollector getDeviceAttribute(String serviceType) {
        return JSONObject::new;
    }

    @Override
    public EvtHeaderAttributeCollector getEvtCustomHeader(String serviceType, JSONObject metadata) {
        return () -> metadata;
    }

    @Override
    public RomAttributeCollector getRomAttribute(String serviceType) {
        return JSONObject::new;
    }

    @Override
    public List<JSONObject> getPushTokenEventJson(long eventTime) {
        return null;
    }

    @Override
    public void handlerThrowable(Throwable throwable) {
        calls.add("throwable " + throwable);
    }

    // ICallback
    @Override
    public boolean isAAIDChanged(String serviceTag, boolean needRefresh) {
        return false;
    }

    @Override
    public boolean isNeedStorage() {
        return true;
    }

    @Override
    public boolean isStopEvent() {
        return false;
    }

    @Override
    public void setStopEventReport(boolean stop) {
        calls.add("stop " + stop);
    }

    @Override
    public void onResult(int httpCode, long time, int result, List<Event> events) {
        results.add(httpCode);
    }

    // IMandatoryParameters
    @Override
    public CipherType getCipherType() {
        return cipherType;
    }

    @Override
    public String getLoadWorkKey() {
        return "work-key-0001";
    }

    @Override
    public String getAppVer() {
        return "1.0";
    }

    @Override
    public String getModel() {
        return "robolectric";
    }

    @Override
    public Context getContext() {
        return context;
    }
}
