/*
 * Talks to a license and lookup service over HTTP through one shared instance. getInstance first
 * checks that a network is connected. It then builds RequestParams from the app version, SDK
 * level, locale, region and an optional customer key, and rebuilds the instance when any of those
 * inputs change. Each public call wraps the stored RequestParams and its own arguments into a JSON
 * map and hands it to post, which tries the endpoints in shuffled order until one answers, parses
 * the body into the requested class and collects the response headers for takeResponseHeaders. A
 * round in which every endpoint fails with a network error blocks later calls for fifteen minutes.
 */
package com.obdator.engine.common.license;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;
import com.obdator.engine.common.Log2;
import com.obdator.engine.common.Models.AppLookupResult;
import com.obdator.engine.common.Models.FileInfo;
import com.obdator.engine.common.Models.ReputationResult;
import com.obdator.engine.http.HttpClient;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Random;

import json.JsonMapper;
import json.JsonNullElement;
import hooks.android.StringTable;

class LicenseClient {

    private static JsonMapper sGson = new JsonMapper();
    private static String sPrefix = StringTable.get(0x1774);
    private static String sSuffix = StringTable.get(0x1775);
    /**
     * When null, buildEndpoints returns two fixed bases; otherwise it returns one base made of
     * sPrefix, sMiddle and sSuffix.
     */
    private static String sMiddle = null;
    /**
     * Package name, language, country and region from the last connected getInstance call, joined
     * with no separators; a change discards sInstance.
     */
    private static String sCacheKey = null;
    /**
     * Any non-empty customer key discards sInstance on every call, even when it is the same key as
     * before.
     */
    private static String sKeyOverride = null;
    private static LicenseClient sInstance = null;

    private List<String> endpoints = null;
    /**
     * Epoch milliseconds of the last round in which every endpoint failed; 0 means no block is
     * active.
     */
    private long lastFailureTime = 0L;
    private String path = null;
    private ApiModels.RequestParams request = null;
    /**
     * Holds the first value of each header seen since the last takeResponseHeaders; a later
     * response overwrites keys with the same name.
     */
    private Map<String, String> responseHeaders = new HashMap<>();
    private final Object lock = new Object();

    @SuppressWarnings("serial")
    static class ThrottleException extends Exception {
        public ThrottleException(String message) {
            super(message);
        }
    }

    @SuppressWarnings("serial")
    static class ParseException2 extends Exception {
        public ParseException2(Throwable throwable) {
            super(throwable);
        }
    }

    @SuppressWarnings("serial")
    static class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }

        private ServiceException(Throwable throwable) {
            super(throwable);
        }
    }

    @SuppressWarnings("serial")
    static class InvalidInputException extends Exception {
        public InvalidInputException(String message) {
            super(message);
        }
    }

    @SuppressWarnings("serial")
    static class NoNetworkException extends Exception {
        public NoNetworkException(String message) {
            super(message);
        }
    }

    // getInstance sets up a static instance of this class and gives us an interface
    public static LicenseClient getInstance(Context context, String platform, String keyHint,
                                            String region, boolean resetThrottle, boolean setAppDefaultDefaults)
            throws InvalidInputException, NoNetworkException {
        // A null customer key clears any earlier override and so forces a rebuild of the shared
        // instance.
        return getInstance(context, platform, keyHint, region, resetThrottle, setAppDefaultDefaults, null);
    }

    public static LicenseClient getInstance(Context context, String platform, String keyHint,
                                            String region, boolean resetThrottle, boolean setAppDefaultDefaults, String customerKey)
            throws InvalidInputException, NoNetworkException {
        String defaultVersion = StringTable.get(0x1776);

        // check network connectivity
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;

        connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.get(0x1777));
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        String language = null;
        String country = null;

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // replace the token in the service prefix with the platform name
            String platformName = StringTable.get(0x1778);
            // Every occurrence of the token is replaced; a null platform stays null and fails the
            // length check below.
            String package_version = platform != null ? platform.replace(StringTable.get(0x1779), platformName) : platform;
            if (package_version == null || package_version.length() <= 0) {
                throw new InvalidInputException(StringTable.get(0x1782));
            } else {
                // With app defaults, both language and country are fixed values; otherwise they
                // come from the device locale, and the default country is used when the locale has
                // no three-letter code.
                country = StringTable.get(0x177b);
                if (setAppDefaultDefaults) {
                    language = StringTable.get(0x177a);
                } else {
                    language = Locale.getDefault().getLanguage();
                    try {
                        country = Locale.getDefault().getISO3Country();
                    } catch (MissingResourceException mre) {
                        country = StringTable.get(0x177b);
                    }
                }

                // check to see if any of our parameters have changed
                // (specifically, Locale)
                String cacheKey = package_version + language + country + region;
                // The parts are joined without separators, so two different splits of the same
                // characters produce the same key and do not trigger a rebuild.
                if (!cacheKey.equals(sCacheKey)) {
                    sCacheKey = cacheKey;
                    sInstance = null;
                    Log2.debug(StringTable.get(0x177c));
                }

                // if customerkey is non-null and has length, reset
                if (customerKey != null && customerKey.length() > 0) {
                    sKeyOverride = customerKey;
                    sInstance = null;
                    Log2.debug(StringTable.get(0x177d));
                }
                // if no customer key, and override is not already null,
                // drop the cache
                else if (customerKey == null && sKeyOverride != null) {
                    sKeyOverride = null;
                    sInstance = null;
                    Log2.debug(StringTable.get(0x177e));
                }

                // Only a missing instance is rebuilt, so RequestParams keep the values captured
                // when the instance was created.
                if (sInstance == null) {
                    String version = defaultVersion;
                    try {
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        version = pInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log2.error(StringTable.get(0x177f), e);
                    }
                    try {
                        // The text before the first separator must parse as an integer of at least
                        // 3. A major of 2, a non-numeric value or a null versionName falls back to
                        // the default version.
                        int major = Integer.parseInt(version.split(StringTable.get(0x1780))[0]);
                        if (major < 3) {
                            version = defaultVersion;
                        }
                    } catch (Exception e) {
                        version = defaultVersion;
                    }

                    // The platform name followed by the SDK level; for example, SDK 30 appends
                    // "30" to the name.
                    String platform_version = platformName + Build.VERSION.SDK_INT;

                    ApiModels.RequestParams params = new ApiModels.RequestParams(keyHint, region, country, version, platform_version, language, package_version, customerKey);
                    // buildEndpoints returns a new list, so the shuffle in the constructor affects
                    // only this instance.
                    sInstance = new LicenseClient(buildEndpoints(), StringTable.get(0x1781), params);
                }

                // The throttle is cleared when resetThrottle is false and kept when it is true.
                if (sInstance != null && !resetThrottle) {
                    sInstance.resetThrottle();
                }
                return sInstance;
            }
        } else {
            // Clearing an existing instance's throttle here lets the first call after reconnecting
            // go through.
            if (sInstance != null) {
                sInstance.resetThrottle();
            }
            throw new NoNetworkException(StringTable.get(0x1783));
        }
    }

    /**
     * Shuffles the given list in place, so the caller must pass a modifiable list that this object
     * may keep.
     */
    public LicenseClient(List<String> endpoints, String path, ApiModels.RequestParams request) {
        this.endpoints = endpoints;
        this.path = path;
        this.request = request;
        shuffleEndpoints();
    }

    private static List<String> buildEndpoints() {
        List<String> list = new ArrayList<>();
        String postfix = StringTable.get(0x178c);

        if (sMiddle == null) {
            list.add(StringTable.get(0x178d) + sSuffix + postfix);
            list.add(StringTable.get(0x178e) + sSuffix + postfix);
        } else {
            list.add(sPrefix + sMiddle + sSuffix + postfix);
        }
        return list;
    }

    private void shuffleEndpoints() {
        // Seeding with nanoTime gives a different endpoint order for each new instance.
        Random rnd = new Random(System.nanoTime());
        Collections.shuffle(endpoints, rnd);
    }

    public ApiModels.LicenseResponse checkLicense(String oldModule, String newModule)
            throws ServiceException, ThrottleException, ParseException2 {
        Map<String, Object> params = new HashMap<>();
        params.put(StringTable.get(0x1791), request);
        // The module pair is added only when both are non-null; if either is null, the request
        // carries only RequestParams.
        if (oldModule != null && newModule != null) {
            params.put(StringTable.get(0x1792), oldModule);
            params.put(StringTable.get(0x1793), newModule);
        }
        return post(StringTable.get(0x1794) + path, sGson.toJson(params, params.getClass()), false, ApiModels.LicenseResponse.class);
    }

    public AppLookupResult getModuleInfo(String[] modules, boolean isFast, String customerKey)
            throws ServiceException, ThrottleException, ParseException2 {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringTable.get(0x1799), request);
        params.put(StringTable.get(0x179a), modules);
        params.put(StringTable.get(0x179b), isFast);
        params.put(StringTable.get(0x179c), customerKey);
        return post(StringTable.get(0x179d) + path, sGson.toJson(params, params.getClass()), false, AppLookupResult.class);
    }

    public AppLookupResult reportModules(FileInfo[] files, boolean isFast)
            throws ServiceException, ThrottleException, ParseException2 {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringTable.get(0x1795), request);
        params.put(StringTable.get(0x1796), files);
        params.put(StringTable.get(0x1797), isFast);
        return post(StringTable.get(0x1798) + path, sGson.toJson(params, params.getClass()), false, AppLookupResult.class);
    }

    public ReputationResult getStatus(String fingerprint)
            throws ServiceException, ThrottleException, ParseException2 {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(StringTable.get(0x179e), request);
        params.put(StringTable.get(0x179f), fingerprint);
        return post(StringTable.get(0x17a0) + path, sGson.toJson(params, params.getClass()), false, ReputationResult.class);
    }

    public ApiModels.ResultStatus queryResult(String body)
            throws ServiceException, ThrottleException, ParseException2 {
        // The body is sent exactly as given, without the stored RequestParams.
        return post(StringTable.get(0x17a1) + path, body, false, ApiModels.ResultStatus.class);
    }

    private <T> T post(String path_frag, String body, boolean encode_request, Class<T> result_class)
            throws ServiceException, ThrottleException, ParseException2 {
        // Every caller in this class passes false for encode_request, so encodeRequest returns
        // null and the extra request header is left out.
        return parseResponse(sendRequest(path_frag, body, encodeRequest(encode_request)), result_class);
    }

    private String encodeRequest(boolean encode_request) {
        String base64_request = null;
        if (encode_request) {
            base64_request =
                    Base64.encodeToString(
                            (request == null ? sGson.elementToJson(JsonNullElement.INSTANCE) : sGson.toJson(request, request.getClass())).getBytes(),
                            Base64.NO_WRAP);
        }
        return base64_request;
    }

    private <T> T parseResponse(String response_body, Class<T> result_class) throws ParseException2 {
        T result = null;
        try {
            // A null body yields a null result rather than an exception, so callers must handle
            // null.
            if (response_body != null) {
                result = sGson.fromJson(response_body, result_class);
            }
        } catch (JsonSyntaxException e) {
            throw new ParseException2(e);
        }
        return result;
    }

    private String sendRequest(String path_frag, String body, String base64_request)
            throws ServiceException, ThrottleException, ParseException2 {
        // The block is checked before any endpoint is tried, so a blocked call makes no network
        // traffic.
        checkThrottle();

        StringBuilder cumulativeExceptionMessage = new StringBuilder();

        // Endpoints are tried in the order set at construction; the first reply that passes
        // handleResponse ends the loop.
        for (String base : endpoints) {
            try {
                AbstractMap<String, String> headers = new HashMap<>();
                headers.put(StringTable.get(0x1787), StringTable.get(0x1788));
                if (base64_request != null) {
                    headers.put(StringTable.get(0x1789), base64_request);
                }

                HttpClient.HttpResponse resp = new HttpClient().send(base + path_frag, headers, body);
                String result = handleResponse(resp);
                return result;

            } catch (HttpClient.NetworkException cue) {
                cumulativeExceptionMessage
                        .append(cue.getLocalizedMessage())
                        .append(StringTable.get(0x178a));
                continue;
            } catch (HttpClient.ForbiddenException | HttpClient.NotFoundException e) {
                // Forbidden or not-found replies end the round at once without setting
                // lastFailureTime.
                throw new ServiceException(e);
            } catch (Exception e) {
                // Any other failure, including a ServiceException from handleResponse, is wrapped
                // as ParseException2 and ends the round.
                throw new ParseException2(e);
            }
        }

        // if we have 1 or more prior Exceptions, remember the failure time so later calls are throttled
        if (cumulativeExceptionMessage.length() > 0) {
            lastFailureTime = (new Date()).getTime();
            throw new ThrottleException(cumulativeExceptionMessage.toString());
        } else {
            throw new ThrottleException(StringTable.get(0x178b));
        }
    }

    // requests are refused for 15 minutes after a failed round over all endpoints
    private void checkThrottle() throws ThrottleException {
        // The window is 900000 ms; for example, a failure 600000 ms ago leaves msLeft at 300000,
        // and that value goes into the message. When lastFailureTime is 0, msLeft is far below
        // zero.
        long msLeft
                = lastFailureTime + (15 * 60 * 1000) - (new Date()).getTime();
        if (msLeft > 0) {
            StringBuilder message = new StringBuilder();
            message.append(StringTable.get(0x178f)).append(msLeft).append(StringTable.get(0x1790));
            ThrottleException cue = new ThrottleException(message.toString());
            throw cue;
        }
    }

    protected void resetThrottle() {
        // Zero puts the window far in the past, so checkThrottle passes.
        lastFailureTime = 0L;
    }

    private String handleResponse(HttpClient.HttpResponse response) throws ServiceException {
        // Only the first value is read. It must be Base64 of JSON whose error code is zero or less
        // for the response to pass.
        List<String> statusHeader = response.getHeaders().get(StringTable.get(0x1784));
        if (statusHeader != null && !statusHeader.isEmpty()) {
            String encoded_status = statusHeader.get(0);
            String status = encoded_status;
            try {
                status = new String(Base64.decode(encoded_status, Base64.DEFAULT));
                ApiModels.ErrorInfo error = sGson.fromJson(status, ApiModels.ErrorInfo.class);
                if (error.errorCode > 0) {
                    throw new ServiceException(StringTable.get(0x1785) + error.errorCode);
                }
            } catch (Exception ignored) {
                // The ServiceException thrown for a positive code is also caught here. As a
                // result, a decode failure, a parse failure, a null parse result and a positive
                // code all end with this message plus the decoded or raw status text.
                throw new ServiceException(StringTable.get(0x1786) + status);
            }
        }

        // The merge here and the copy-and-clear in takeResponseHeaders both hold lock, so a copy
        // never sees a half-finished merge.
        synchronized (lock) {
            for (Map.Entry<String, List<String>> header : response.getHeaders().entrySet()) {
                String key = header.getKey();
                if (key != null) {
                    List<String> values = header.getValue();
                    if (values != null && !values.isEmpty()) {
                        responseHeaders.put(key, values.get(0));
                    }
                }
            }
        }

        // The body is returned only after the status header has passed.
        return response.getBodyText();
    }

    /**
     * Returns what has built up since the previous call and empties the map, so each header value
     * is handed out once.
     */
    public Map<String, String> takeResponseHeaders() {
        Map<String, String> copy;

        synchronized (lock) {
            copy = new HashMap<String, String>();
            copy.putAll(responseHeaders);
            responseHeaders.clear();
        }

        return copy;
    }
}
