/*
 * Deduplicates GRS queries by parameter key, so callers with the same key share one Future for up
 * to five minutes. Under the lock it checks the network and reuses a fresh cached TimedFuture if
 * there is one. Otherwise it consults RequestThrottle and submits a ServiceRequestClient worker to
 * the cached pool. The blocking wait happens outside the lock, so other callers are not held up,
 * and a failed wait returns null.
 */
package o;

import android.os.SystemClock;

import com.huawei.hms.framework.common.ExecutorsUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.NetworkUtil;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import grs.ServiceCache;
import grs.ServiceRequestClient;

import hooks.android.StringTable;

public final class QueryManager {
    // 线程缓存池
    public final ExecutorService executor = ExecutorsUtils.newCachedThreadPool(StringTable.get(17530));
    // 保存一段时间的查询结果
    public final Map<String, TimedFuture> futureCache = new ConcurrentHashMap<>(16);
    /**
     * The lock makes the check and the put on futureCache one step, so two callers with the same
     * key cannot both submit a request.
     */
    public final Object lock = new Object();
    /**
     * Each new ServiceRequestClient receives this value as it stands at submit time.
     */
    public ServiceCache listener;

    public QueryManager(){
    }

    /**
     * 把请求提交到线程池，并等待返回 GRS 服务器的响应；无网络或请求过于频繁时返回 null。
     */
    public final GrsResponse query(final RemoteServices remoteServices, final String serviceName,
        final VersionedPreferences requestInfo) {
        Logger.d(StringTable.get(17532),
                new StringBuilder(StringTable.get(17531)).append(serviceName).toString());
        final String key = remoteServices.baseInfo.getGrsParasKey(true, true, remoteServices.context);
        Logger.v(StringTable.get(17534),
                new StringBuilder(StringTable.get(17533)).append(key).toString());
        Future<GrsResponse> future;
        synchronized (lock) {
            // 策略，查网络
            if (NetworkUtil.isNetworkAvailable(remoteServices.context)) {
                RequestThrottle.Record throttleRecord = RequestThrottle.getRecord(key);
                TimedFuture timedFuture = futureCache.get(key);
                // 300000 ms is five minutes. A future created at 1000 ms elapsed is reused until
                // 301000 ms, and if it has already completed, its earlier result is returned
                // again.
                if (timedFuture != null
                    && SystemClock.elapsedRealtime() - timedFuture.createdAt <= 300000L) {
                    future = timedFuture.future;
                } else {
                    // 策略，控制请求频率
                    if (null != throttleRecord
                        && SystemClock.elapsedRealtime() - throttleRecord.lastRequestTime
                            <= throttleRecord.interval) {
                        return null;
                    }
                    Logger.d(StringTable.get(17535),
                            StringTable.get(17536));
                    future =
                            executor.submit(new Callable<GrsResponse>() {
                                @Override
                                public GrsResponse call()
                                        throws Exception {
                                    return new ServiceRequestClient(remoteServices, listener).requestWorker(executor,
                                            serviceName, requestInfo);
                                }
                            });
                    // The new entry overwrites any stale one for the key; entries are overwritten
                    // here, not evicted.
                    futureCache.put(key, new TimedFuture(future));
                }
            } else {
                return null;
            }
        }

        // Interruption, a worker exception and cancellation all give null, the same as having no
        // network.
        try {
            return future.get();
        } catch (InterruptedException e) {
            Logger.w(StringTable.get(17540), StringTable.get(17537), e);
            return null;
        } catch (ExecutionException e) {
            Logger.w(StringTable.get(17540), StringTable.get(17538), e);
            return null;
        } catch (CancellationException e) {
            Logger.w(StringTable.get(17540), StringTable.get(17539), e);
            return null;
        }
    }
}
