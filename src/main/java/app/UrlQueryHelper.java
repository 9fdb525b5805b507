/*
 * Resolves service URLs for one GrsBaseInfo by combining a network query, a local cache and a
 * package-level client fallback. queryUrl asks the QueryManager and returns the response body, the
 * stored value on a 304, or a default string when nothing comes back. The static parsers turn JSON
 * text into string maps. The two nested QueryCallback handlers decide, when a request succeeds or
 * fails, whether the caller's callback receives the fresh result, the value cached before the
 * request, a fallback from GrsClient's getConfigMap or getString, or an error code.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import grs.ServiceCache;

import hooks.android.StringTable;

import o.GrsClient;
import o.GrsResponse;
import o.QueryCallback;
import o.QueryManager;
import o.RemoteServices;
import o.VersionedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlQueryHelper
{
    public static final String TAG = null;
    
    public final GrsBaseInfo baseInfo;
    
    public QueryManager requester;
    
    public VersionedPreferences asyncTask;
    
    public ServiceCache localCache;
    
    static {
        StringTable.initStatics(UrlQueryHelper.class, 400);
    }
    
    public UrlQueryHelper(final GrsBaseInfo baseInfo, final ServiceCache localCache, final QueryManager requester, final VersionedPreferences asyncTask) {
        this.baseInfo = baseInfo;
        this.localCache = localCache;
        this.requester = requester;
        this.asyncTask = asyncTask;
    }
    
    /**
     * Copies each value of the object as its toString form, skipping pairs whose key or string is
     * empty, so {"a":1,"b":""} gives {a=1}. A JSONException stops the copy and returns the pairs
     * gathered so far.
     */
    private static Map<String, String> parseStringMap(final JSONObject jsonObject) {
        final Map<String, String> m = new ConcurrentHashMap<String, String>(16);
        try {
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                final String string = jsonObject.get(s).toString();
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(string)) {
                    m.put(s, string);
                }
            }
        }
        catch (JSONException ex) {
            Logger.w(UrlQueryHelper.TAG, StringTable.get(4478), StringUtils.anonymizeMessage(ex.getMessage()));
        }
        return m;
    }
    
    /**
     * Reads the object stored under key i and copies each value as its toString form, keeping
     * empty ones, unlike parseStringMap; text {"svc":{"k":5}} with i "svc" gives {k=5}. Empty text
     * and a missing key each log a warning and return an empty map, and a JSONException, including
     * i naming a non-object, returns the map built so far, so the result is never null.
     */
    public static Map<String, String> parseUrlMap(final String s, final String i) {
        final Map<String, String> m = new HashMap<String, String>();
        if (TextUtils.isEmpty(s)) {
            Logger.w(UrlQueryHelper.TAG, StringTable.get(4481));
            return m;
        }
        try {
            final JSONObject jsonObject = new JSONObject(s);
            JSONObject jsonObject2;
            if (jsonObject.has(i)) {
                jsonObject2 = jsonObject.getJSONObject(i);
            }
            else {
                jsonObject2 = null;
            }
            if (jsonObject2 != null) {
                final Iterator<String> keys = jsonObject2.keys();
                while (keys.hasNext()) {
                    final String s2 = keys.next();
                    m.put(s2, jsonObject2.get(s2).toString());
                }
                return m;
            }
            Logger.w(UrlQueryHelper.TAG, StringTable.get(4482), i);
            return m;
        }
        catch (JSONException ex) {
            Logger.w(UrlQueryHelper.TAG, StringTable.get(4483), StringUtils.anonymizeMessage(ex.getMessage()));
            return m;
        }
    }
    
    /**
     * Two-level parse in which each top-level key maps to parseStringMap of its object, so
     * {"a":{"x":"1"},"b":{}} maps a to {x=1} and b to {}. A value that is not an object throws,
     * ends the loop and keeps the services already added.
     */
    public static Map<String, Map<String, String>> parseUrlMaps(final String s) {
        final Map<String, Map<String, String>> m = new ConcurrentHashMap<String, Map<String, String>>(16);
        if (TextUtils.isEmpty(s)) {
            Logger.v(UrlQueryHelper.TAG, StringTable.get(4479));
            return m;
        }
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s2 = keys.next();
                final JSONObject jsonObject2 = jsonObject.getJSONObject(s2);
                if (!TextUtils.isEmpty(s2)) {
                    m.put(s2, parseStringMap(jsonObject2));
                }
            }
        }
        catch (JSONException ex) {
            Logger.w(UrlQueryHelper.TAG, StringTable.get(4480), StringUtils.anonymizeMessage(ex.getMessage()));
        }
        return m;
    }
    
    public final String queryUrl(final Context context, final String s) {
        // A null response returns s2, a default string from the table, and a 304 reads the stored
        // value with the same default.
        final GrsResponse query = this.requester.query(new RemoteServices(this.baseInfo, context), s, this.asyncTask);
        final String s2 = StringTable.get(4484);
        if (query == null) {
            return s2;
        }
        // 304: content unchanged, answer from the local store
        if (query.statusCode == 304) {
            return this.localCache.preferences.getStringValue(this.baseInfo.getGrsParasKey(true, true, context), s2);
        }
        // Any other status returns the body as received.
        return query.body;
    }
    
    /**
     * Never returns null. A non-empty cache hit also calls GrsClient.clearClient before
     * returning. Otherwise the package's parser supplies the config map, with the last flag false,
     * unlike in the handlers.
     */
    public final Map<String, String> getCachedUrls(final String s, final RetryCounter retryCounter, final Context context) {
        final Map<String, String> queryCache = this.localCache.queryCache(this.baseInfo, s, retryCounter, context);
        if (queryCache != null && !queryCache.isEmpty()) {
            GrsClient.clearClient(context, this.baseInfo);
            return queryCache;
        }
        final Map<String, String> configMap = GrsClient.getClient(context.getPackageName(), this.baseInfo).getConfigMap(context, this.localCache, this.baseInfo, s, false);
        if (configMap == null) {
            return new HashMap<String, String>();
        }
        return configMap;
    }
    
    /**
     * Callback for a multi-URL query. cachedUrls is the map found before the request, and its
     * state steers the outcome: non-empty means it can answer, empty means there is nothing to
     * fall back on, and null means the package client's config map is consulted.
     */
    public static final class UrlsResultHandler implements QueryCallback
    {
        String serviceName;
        Map<String, String> cachedUrls;
        IQueryUrlsCallBack callback;
        Context context;
        GrsBaseInfo baseInfo;
        ServiceCache localCache;
        
        public UrlsResultHandler(final String serviceName, final Map<String, String> cachedUrls, final IQueryUrlsCallBack callback, final Context context, final GrsBaseInfo baseInfo, final ServiceCache localCache) {
            this.serviceName = serviceName;
            this.cachedUrls = cachedUrls;
            this.callback = callback;
            this.context = context;
            this.baseInfo = baseInfo;
            this.localCache = localCache;
        }
        
        @Override
        public final void onFailure() {
            // Without a response, a non-empty cache is reported as success, a null cache falls
            // back to getConfigMap with the last flag true, and an empty cache ends in -3.
            if (this.cachedUrls != null && !this.cachedUrls.isEmpty()) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(13079));
                this.callback.onCallBackSuccess(this.cachedUrls);
                return;
            }
            if (this.cachedUrls == null) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(13080));
                final String packageName = this.context.getPackageName();
                this.callback.onCallBackSuccess(GrsClient.getClient(packageName, this.baseInfo).getConfigMap(this.context, this.localCache, this.baseInfo, this.serviceName, true));
                return;
            }
            this.callback.onCallBackFail(-3);
        }
        
        @Override
        public final void onSuccess(final GrsResponse urlResponse) {
            // Order of preference on success: a non-empty parsed result, then a non-empty cache,
            // then -5 for an empty cache, then the config-map fallback for a null cache. For
            // example a body without the service key parses to an empty map, so with cachedUrls
            // set to {} the caller gets -5.
            Map<String, String> parseUrlMap = parseUrlMap(urlResponse.body, this.serviceName);
            if (!parseUrlMap.isEmpty()) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(13076));
            }
            else if (this.cachedUrls != null && !this.cachedUrls.isEmpty()) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(13077));
                this.callback.onCallBackSuccess(this.cachedUrls);
                return;
            }
            else if (this.cachedUrls != null) {
                // -5 marks an empty network result with an empty cache; onFailure uses -3 when no
                // response came.
                this.callback.onCallBackFail(-5);
                return;
            }
            else {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(13078));
                final String packageName = this.context.getPackageName();
                // The fallback map goes to onCallBackSuccess without checking whether it is null
                // or empty.
                parseUrlMap = GrsClient.getClient(packageName, this.baseInfo).getConfigMap(this.context, this.localCache, this.baseInfo, this.serviceName, true);
            }
            this.callback.onCallBackSuccess(parseUrlMap);
        }
    }
    
    /**
     * Callback for a single-URL query: url is the key looked up inside the service's map, and
     * cachedUrl is the value known before the request.
     */
    public static final class UrlResultHandler implements QueryCallback
    {
        String serviceName;
        String url;
        IQueryUrlCallBack callback;
        String cachedUrl;
        Context context;
        GrsBaseInfo baseInfo;
        ServiceCache localCache;
        
        public UrlResultHandler(final String serviceName, final String url, final IQueryUrlCallBack callback, final String cachedUrl, final Context context, final GrsBaseInfo baseInfo, final ServiceCache localCache) {
            this.serviceName = serviceName;
            this.url = url;
            this.callback = callback;
            this.cachedUrl = cachedUrl;
            this.context = context;
            this.baseInfo = baseInfo;
            this.localCache = localCache;
        }
        
        @Override
        public final void onFailure() {
            // A non-empty cached URL answers directly; otherwise the package client's getString
            // supplies the value.
            if (!TextUtils.isEmpty(this.cachedUrl)) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(4138));
                this.callback.onCallBackSuccess(this.cachedUrl);
                return;
            }
            if (TextUtils.isEmpty(this.cachedUrl)) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(4139));
                this.callback.onCallBackSuccess(GrsClient.getClient(this.context.getPackageName(), this.baseInfo).getString(this.context, this.localCache, this.baseInfo, this.serviceName, this.url));
            }
            else {
                this.callback.onCallBackFail(-3);
            }
        }
        
        @Override
        public final void onSuccess(final GrsResponse urlResponse) {
            final Map<String, String> parseUrlMap = UrlQueryHelper.parseUrlMap(urlResponse.body, this.serviceName);
            // Presence of the key decides, not its value: a body {"svc":{"root":""}} with url
            // "root" reports success with an empty string.
            if (parseUrlMap.containsKey(this.url)) {
                Logger.i(UrlQueryHelper.TAG, StringTable.get(4135));
                this.callback.onCallBackSuccess(parseUrlMap.get(this.url));
            }
            else {
                // A missing key falls back to the cached URL when it is non-empty, else to the
                // package client's getString.
                if (!TextUtils.isEmpty(this.cachedUrl)) {
                    Logger.i(UrlQueryHelper.TAG, StringTable.get(4136));
                    this.callback.onCallBackSuccess(this.cachedUrl);
                    return;
                }
                if (!TextUtils.isEmpty(this.cachedUrl)) {
                    this.callback.onCallBackFail(-5);
                    return;
                }
                Logger.i(UrlQueryHelper.TAG, StringTable.get(4137));
                this.callback.onCallBackSuccess(GrsClient.getClient(this.context.getPackageName(), this.baseInfo).getString(this.context, this.localCache, this.baseInfo, this.serviceName, this.url));
            }
        }
    }
}
