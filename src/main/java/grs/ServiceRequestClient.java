/*
 * Builds two lists of request URLs from a loaded route config and asks them for data through an
 * executor, one URL at a time. requestWorker runs the whole exchange on a worker thread. It tries
 * fallbackUrls first, and on a 404 or 401 clears pendingRequests and tries primaryUrls.
 * requestFromUrls keeps each submitted Future in pendingRequests by URL, and awaitAny then waits
 * on whichever of those has not finished. onWorkerResult takes each result: a 503 goes to
 * RequestThrottle, and the first 200 or 304 is written to ServiceCache and cancels the other
 * pending futures. The responses list gathers results for an analytics report and is cleared at
 * the end of each requestWorker run.
 */
package grs;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import app.UrlQueryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import hooks.android.w;

import o.GrsClient;
import o.GrsHttpTask;
import o.GrsResponse;
import o.RemoteServices;
import o.ReportTask;
import o.RequestThrottle;
import o.RouteConfig;
import o.RouteConfigLoader;
import o.SessionRegistry;
import o.VersionedPreferences;

import org.json.JSONArray;

public final class ServiceRequestClient {
    static final String TAG = null;
    /**
     * How long requestFromUrls waits on one URL before moving to the next. The constructor sets it
     * to one second.
     */
    private long timeoutSeconds;
    private final RemoteServices requestConfig;
    /**
     * Holds every result passed to onWorkerResult, including those after a success. A
     * copy-on-write list lets request threads add to it while requestWorker copies it.
     */
    final List<GrsResponse> responses = new CopyOnWriteArrayList();
    final JSONArray reportData = new JSONArray();
    final Context context;
    final GrsBaseInfo grsBaseInfo;
    /**
     * Maps each URL to its running Future. A second request to the same URL replaces the earlier
     * entry, and onWorkerResult cancels every entry except the winning URL.
     */
    final Map<String, Future<GrsResponse>> pendingRequests = new ConcurrentHashMap<>(16);
    final List<String> primaryUrls = new CopyOnWriteArrayList();
    /**
     * Starts from a constant and is then replaced by the stored preference under the request key
     * plus a suffix, if one exists.
     */
    public String cacheValue;
    private RouteConfig config;
    final List<String> fallbackUrls = new CopyOnWriteArrayList();
    private final ServiceCache cache;
    /**
     * Once this holds a 200 or 304, onWorkerResult only records later results and stores nothing
     * more.
     */
    private GrsResponse lastSuccessResponse;

    static {
        w.a(ServiceRequestClient.class, 411);
    }

    public ServiceRequestClient(RemoteServices remoteServices, ServiceCache cache) {
        this.cacheValue = w.a(20150);
        this.timeoutSeconds = 1L;
        this.requestConfig = remoteServices;
        this.grsBaseInfo = remoteServices.baseInfo;
        this.context = remoteServices.context;
        this.cache = cache;
        // With no route config both URL lists stay empty, so requestWorker returns null straight
        // away.
        RouteConfig routeConfig = RouteConfigLoader.load(this.context);
        if (routeConfig == null) {
            Logger.w(TAG, w.a(20151));
        } else {
            this.config = routeConfig;
            List<String> servicesUrlList = this.config.hosts;
            if (servicesUrlList == null || servicesUrlList.size() <= 0) {
                Logger.v(TAG, w.a(20158));
            } else {
                // More than ten hosts throws, so the constructor fails instead of building a
                // partial client.
                if (servicesUrlList.size() > 10) {
                    throw new IllegalArgumentException(w.a(20157));
                }
                if (servicesUrlList.size() > 0) {
                    for (String serviceUrl : servicesUrlList) {
                        // Only hosts that start with the expected prefix get URLs; any other host
                        // is logged and skipped.
                        if (serviceUrl.startsWith(w.a(20152))) {
                            String sessionId;
                            StringBuilder urlBuilder;
                            String reqParams;
                            // A primary URL is built only when an app name or a session id exists,
                            // and the session id wins when both are set. For example, three hosts
                            // with one rejected give two fallback URLs and, if a name or id
                            // exists, two primary URLs.
                            if (!TextUtils.isEmpty(this.grsBaseInfo.getAppName()) || !TextUtils.isEmpty(getSessionId())) {
                                urlBuilder = new StringBuilder();
                                urlBuilder.append(serviceUrl);
                                sessionId = TextUtils.isEmpty(getSessionId()) ? this.grsBaseInfo.getAppName() : getSessionId();
                                // primaryPathFormat takes one argument, the chosen id. Locale.ROOT
                                // keeps the formatting the same whatever the device locale.
                                urlBuilder.append(String.format(Locale.ROOT, this.config.primaryPathFormat, new Object[]{sessionId}));
                                // Primary parameters are built with a fixed value in place of the
                                // session id, while the fallback parameters below are built with
                                // getSessionId().
                                reqParams = this.grsBaseInfo.getGrsReqParamJoint(false, false, w.a(20155), this.context);
                                if (!TextUtils.isEmpty(reqParams)) {
                                    urlBuilder.append(w.a(20154)).append(reqParams);
                                }
                                this.primaryUrls.add(urlBuilder.toString());
                            }
                            // A fallback URL is built for every accepted host, whether or not a
                            // primary URL was built.
                            urlBuilder = new StringBuilder();
                            urlBuilder.append(serviceUrl);
                            urlBuilder.append(this.config.fallbackPath);
                            reqParams = this.grsBaseInfo.getGrsReqParamJoint(false, false, getSessionId(), this.context);
                            if (!TextUtils.isEmpty(reqParams)) {
                                urlBuilder.append(w.a(20154)).append(reqParams);
                            }
                            this.fallbackUrls.add(urlBuilder.toString());
                        } else {
                            Logger.w(TAG, w.a(20153));
                        }
                    }
                }
                Logger.v(TAG, w.a(20156), this.primaryUrls, this.fallbackUrls);
            }
        }
        // The same key, built with both flags true, is used for the throttle record and for the
        // cache writes in onWorkerResult.
        String cacheKey = this.grsBaseInfo.getGrsParasKey(true, true, this.context);
        this.cacheValue = this.cache.preferences.getStringValue(cacheKey + w.a(20159), this.cacheValue);
    }

    // Tries the urls one after another until one answers with 200 or 304.
    final GrsResponse requestFromUrls(ExecutorService exec, List<String> urls, String deviceId, VersionedPreferences preferences) {
        GrsResponse response = null;
        for (int i = 0; i < urls.size(); i++) {
            boolean isSuccess;
            Future future;
            String baseUrl = urls.get(i);
            // An empty URL counts as a failure, and the loop goes on to the next one.
            if (TextUtils.isEmpty(baseUrl)) {
                isSuccess = false;
            } else {
                com.huawei.hms.framework.network.grs.g.a<ServiceRequestClient> request = new com.huawei.hms.framework.network.grs.g.a<>(
                        baseUrl, i, this, this.context, deviceId, this.grsBaseInfo, preferences);
                Callable task;
                // Requests of the default type are skipped entirely, so no Future is made or
                // registered for them.
                if (com.huawei.hms.framework.network.grs.g.a.a_2.GRSDEFAULT.equals(request.valueOf())) {
                    continue;
                } else if (com.huawei.hms.framework.network.grs.g.a.a_2.GRSGET.equals(request.valueOf())) {
                    task = new GET(request.getCharacterSetECIByName, request.valueOf, request.values, request.F, request.RemoteActionCompatParcelizer, request.write);
                } else {
                    task = new GrsHttpTask(request.getCharacterSetECIByName, request.valueOf, request.values, request.F, request.RemoteActionCompatParcelizer, request.write, request.getCharacterSetECIByValue);
                }
                future = exec.submit(task);
                // The Future is registered before the wait so that awaitAny and onWorkerResult can
                // find it, or cancel it, later.
                this.pendingRequests.put(baseUrl, future);
                try {
                    // A timeout here does not cancel the task. It keeps running and stays in
                    // pendingRequests, so awaitAny can still pick up its result.
                    response = (GrsResponse) future.get(this.timeoutSeconds, TimeUnit.SECONDS);
                    if (response == null || !(response.statusCode == 200 || response.statusCode == 304)) {
                        isSuccess = false;
                    } else {
                        Logger.i(TAG, w.a(20169));
                        isSuccess = true;
                    }
                } catch (CancellationException e) {
                    Logger.i(TAG, w.a(20173));
                    isSuccess = true;
                } catch (ExecutionException e2) {
                    Logger.w(TAG, w.a(20172), e2);
                    isSuccess = false;
                } catch (InterruptedException e3) {
                    Logger.w(TAG, w.a(20171), e3);
                    // An interrupt also ends the loop, so no more URLs are tried.
                    isSuccess = true;
                } catch (TimeoutException e4) {
                    Logger.w(TAG, w.a(20170));
                    isSuccess = false;
                }
            }
            if (isSuccess) {
                Logger.v(TAG, w.a(20174));
                break;
            }
        }
        // response may be null or a failure status here, for example when every URL timed out
        // after one second. awaitAny then waits longer on the futures that are still running.
        return awaitAny(response);
    }

    // Waits on the remaining requests until one of them has succeeded.
    private GrsResponse awaitAny(GrsResponse response) {
        // Visits each registered Future, finished or not, in the map's own order, and keeps going
        // only while no 200 or 304 has been seen.
        for (Map.Entry<String, Future<GrsResponse>> entry : this.pendingRequests.entrySet()) {
            if (response == null || !(response.statusCode == 200 || response.statusCode == 304)) {
                try {
                    // Waits up to 40 seconds on each Future, so three slow futures could take 120
                    // seconds. In practice the outer get in requestWorker limits the whole run to
                    // config.timeout.
                    response = entry.getValue().get(40000L, TimeUnit.MILLISECONDS);
                } catch (CancellationException e) {
                    Logger.i(TAG, w.a(20163));
                } catch (ExecutionException e2) {
                    Logger.w(TAG, w.a(20162), e2);
                } catch (InterruptedException e3) {
                    Logger.w(TAG, w.a(20161), e3);
                } catch (TimeoutException e4) {
                    // A Future that is still stuck after 40 seconds is cancelled with an
                    // interrupt. An exception of any kind leaves response unchanged, and the next
                    // entry is tried.
                    Logger.w(TAG, w.a(20160));
                    if (!entry.getValue().isCancelled()) {
                        entry.getValue().cancel(true);
                    }
                }
            } else {
                break;
            }
        }
        return response;
    }

    final String getSessionId() {
        String sessionId;
        // Looks up the client for this package and base info. If it has no session registry, a
        // constant default id is returned instead.
        GrsClient client = GrsClient.getClient(this.context.getPackageName(), this.grsBaseInfo);
        SessionRegistry openSession = client != null ? client.parser.getSessionRegistry() : null;
        if (openSession != null) {
            sessionId = openSession.sessionId;
            Logger.v(TAG, w.a(20175), sessionId);
        } else {
            sessionId = w.a(20176);
        }
        return sessionId;
    }

    public final GrsResponse requestWorker(ExecutorService exec, String deviceId, VersionedPreferences preferences) {
        // With no URLs at all there is nothing to ask, so the call returns null without using the
        // executor.
        if (this.primaryUrls.isEmpty() && this.fallbackUrls.isEmpty()) {
            return null;
        }
        try {
            long timeout = 10;
            if (this.config != null) {
                timeout = this.config.timeout;
            }
            // The callable blocks on futures it submits to the same exec, so the executor needs
            // spare threads for the per-URL tasks. The outer get limits the wait to timeout
            // seconds.
            return (GrsResponse) exec.submit(new Callable() {
                @Override
                public final Object call() {
                    long startTime = SystemClock.elapsedRealtime();
                    GrsResponse response = ServiceRequestClient.this.requestFromUrls(exec, ServiceRequestClient.this.fallbackUrls, deviceId, preferences);
                    // A null response is treated as status 0, so it skips the 404/401 branch and
                    // is returned as null.
                    int statusCode = response == null ? 0 : response.statusCode;
                    Logger.v(ServiceRequestClient.TAG, w.a(11983), Integer.valueOf(statusCode));
                    if (statusCode == 404 || statusCode == 401) {
                        // Without a session id or an app name no primary URLs could have been
                        // built, so the run gives up and returns null.
                        if (TextUtils.isEmpty(ServiceRequestClient.this.getSessionId()) && TextUtils.isEmpty(ServiceRequestClient.this.grsBaseInfo.getAppName())) {
                            Logger.i(ServiceRequestClient.TAG, w.a(11984));
                            return null;
                        }
                        // Clearing the map stops awaitAny, during the primary pass, from waiting
                        // on futures left over from the fallback pass.
                        ServiceRequestClient.this.pendingRequests.clear();
                        Logger.i(ServiceRequestClient.TAG, w.a(11985));
                        response = ServiceRequestClient.this.requestFromUrls(exec, ServiceRequestClient.this.primaryUrls, deviceId, preferences);
                    }
                    long reqTime = SystemClock.elapsedRealtime() - startTime;
                    // The snapshot is taken before the shared list is cleared below, so the report
                    // keeps this run's results.
                    ArrayList<GrsResponse> responses = new ArrayList(ServiceRequestClient.this.responses);
                    JSONArray reportData = ServiceRequestClient.this.reportData;
                    Context context = ServiceRequestClient.this.context;
                    // A report is sent only when there is a context, at least one response, and
                    // reporting is enabled for that context.
                    if (!(context == null || responses.size() <= 0 || !HianalyticsHelper.getInstance().isEnableReportNoSeed(context))) {
                        HianalyticsHelper.getInstance().getReportExecutor().submit(new ReportTask(reqTime, responses, reportData));
                    }
                    // Clearing the list stops the next run from reporting this run's results.
                    // reportData is not cleared.
                    ServiceRequestClient.this.responses.clear();
                    return response;
                }
            }).get(timeout, TimeUnit.SECONDS);
        } catch (CancellationException e) {
            Logger.i(TAG, w.a(20168));
            return null;
        } catch (ExecutionException e2) {
            Logger.w(TAG, w.a(20167), e2);
            return null;
        } catch (InterruptedException e3) {
            Logger.w(TAG, w.a(20166), e3);
            return null;
        } catch (TimeoutException e4) {
            Logger.w(TAG, w.a(20165));
            return null;
        } catch (Exception e5) {
            Logger.w(TAG, w.a(20164), e5);
            return null;
        }
    }

    public final void onWorkerResult(GrsResponse result) {
        // The lock makes checking and setting lastSuccessResponse, and the cache writes after it,
        // one step when several results arrive at once.
        synchronized (this) {
            this.responses.add(result);
            if (!(this.lastSuccessResponse != null && (this.lastSuccessResponse.statusCode == 200 || this.lastSuccessResponse.statusCode == 304))) {
                if (result.statusCode == 503) {
                    Logger.i(TAG, w.a(20178));
                    // The 503's retryAfter is stored with the current elapsed time under the
                    // request key.
                    RequestThrottle.put(this.grsBaseInfo.getGrsParasKey(true, true, this.context), new RequestThrottle.Record(result.retryAfter, SystemClock.elapsedRealtime()));
                } else {
                    if (result.statusCode == 304) {
                        Logger.i(TAG, w.a(20179));
                    }
                    if (result.statusCode == 200 || result.statusCode == 304) {
                        this.lastSuccessResponse = result;
                        ServiceCache grsStorage = this.cache;
                        // A result with resultSource 2 still counts as the success and cancels the
                        // others, but nothing is persisted.
                        if (result.resultSource == 2) {
                            Logger.w(ServiceCache.TAG, w.a(20180));
                        } else if (this.requestConfig.services.size() == 0) {
                            String grsParasKey = this.grsBaseInfo.getGrsParasKey(true, true, this.context);
                            if (result.statusCode == 304) {
                                // A 304 carries no new body, so the body stored earlier under the
                                // same key is read back and parsed again into cachedData.
                                grsStorage.cachedData.put(grsParasKey, UrlQueryHelper.parseUrlMaps(grsStorage.preferences.getStringValue(grsParasKey, w.a(20181))));
                            } else {
                                VersionedPreferences bodyStore = grsStorage.preferences;
                                PLSharedPreferences bodyPreferences = bodyStore.preferences;
                                if (bodyPreferences != null) {
                                    // Each write locks on the preferences object, so writes from
                                    // other holders of that object do not interleave. When that
                                    // object is null, the write is skipped.
                                    synchronized (bodyPreferences) {
                                        bodyStore.preferences.putString(grsParasKey, result.body);
                                    }
                                }
                                grsStorage.cachedData.put(grsParasKey, UrlQueryHelper.parseUrlMaps(result.body));
                            }
                            if (!TextUtils.isEmpty(result.extraData)) {
                                VersionedPreferences extraStore = grsStorage.preferences;
                                PLSharedPreferences extraPreferences = extraStore.preferences;
                                if (extraPreferences != null) {
                                    synchronized (extraPreferences) {
                                        extraStore.preferences.putString(grsParasKey + w.a(20182), result.extraData);
                                    }
                                }
                            }
                            VersionedPreferences expireStore = grsStorage.preferences;
                            PLSharedPreferences expirePreferences = expireStore.preferences;
                            if (expirePreferences != null) {
                                synchronized (expirePreferences) {
                                    expireStore.preferences.putString(grsParasKey + w.a(20183), result.expireTime);
                                }
                            }
                            // expireTime must be numeric. Otherwise parseLong throws here, after
                            // the body has already been stored.
                            grsStorage.expireTimes.put(grsParasKey, Long.parseLong(result.expireTime));
                        } else {
                            VersionedPreferences allBodyStore = grsStorage.preferences;
                            PLSharedPreferences allBodyPreferences = allBodyStore.preferences;
                            if (allBodyPreferences != null) {
                                synchronized (allBodyPreferences) {
                                    allBodyStore.preferences.putString(w.a(20184), result.body);
                                }
                            }
                            VersionedPreferences allExpireStore = grsStorage.preferences;
                            PLSharedPreferences allExpirePreferences = allExpireStore.preferences;
                            if (allExpirePreferences != null) {
                                synchronized (allExpirePreferences) {
                                    allExpireStore.preferences.putString(w.a(20185), result.expireTime);
                                }
                            }
                        }
                        // Every other running request is cancelled with an interrupt. Its waiter
                        // in requestFromUrls gets a CancellationException and stops trying more
                        // URLs.
                        for (Map.Entry<String, Future<GrsResponse>> entry : this.pendingRequests.entrySet()) {
                            if (!(entry.getKey().equals(result.url) || entry.getValue().isCancelled())) {
                                Logger.i(TAG, w.a(20186));
                                entry.getValue().cancel(true);
                            }
                        }
                    } else {
                        Logger.v(TAG, w.a(20187));
                    }
                }
            } else {
                Logger.v(TAG, w.a(20177));
            }
        }
    }
}
