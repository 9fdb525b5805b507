/*
 * Accepts analytics hits on a worker thread and either sends each one at once through a connected
 * sender or saves it in a local store for later dispatch. A one-time startup pass, posted by
 * start, logs setup problems and disables the backend when either of two required permissions is
 * missing; disabling disconnects the sender and stops scheduled dispatch. A dispatch task and an
 * alarm drain the store, mainly through dispatchBatch, while a cleanup task purges old hits and
 * reschedules itself every 24 hours. scheduleDispatch works out the next dispatch delay again
 * after each store change or dispatch. Campaign data is saved once in preferences and sent for
 * stored property records until a campaign timeout has passed, and saveProperty replaces property
 * rows inside a transaction.
 */
package analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.Hit;
import app.StringParams;
import app.ThreadChecks;
import hooks.android.StringTable;
import o.AddressInfo;
import o.Checks;
import o.ComponentRegistry;
import o.ConfigFlags;
import o.FragmentManagerState;
import o.ListFragment;
import o.Rattr;
import o.Rcolor;
import o.RegistryConfig;
import o.RepeatOnLifecycleKtrepeatOnLifecycle3111;
import o.RetainInstanceUsageViolation;
import o.SetUserVisibleHintViolation;
import o.TargetFragmentUsageViolation;
import o.WakefulBroadcastReceiver;
import o.completeWakefulIntent;

/**
 * Every public method except start checks for the worker thread, either directly or, for
 * dispatch(), through dispatch(DispatchCallback), so callers must run them there after the
 * component has been initialized.
 */
public final class AnalyticsBackend extends AnalyticsComponent {
    private final NetworkMonitor networkMonitor;
    private final ListFragment store;
    private final BatchDispatcher batchDispatcher;
    private final FragmentManagerState sender;
    private final completeWakefulIntent reconnectTimer;
    private final RetainInstanceUsageViolation dispatchTask;
    private final RetainInstanceUsageViolation cleanupTask;
    /**
     * Set by markNetworkChange. dispatch(DispatchCallback) reads it before and after a run, and a
     * difference means the network changed during the dispatch.
     */
    private long networkChangeTime;
    /**
     * Lets start run only once; a second call fails its state check.
     */
    private boolean started;
    /**
     * Only disable sets this flag, and nothing in this class clears it. While it is set,
     * tryReconnect does nothing and scheduleDispatch cancels dispatch.
     */
    private boolean disabled;
    /**
     * Long.MIN_VALUE means no override, so getDispatchPeriod falls back to the config values.
     */
    private long dispatchPeriodOverride;

    public AnalyticsBackend(ComponentRegistry runtime, RegistryConfig settings) {
        super(runtime);
        Checks.checkNotNull(settings);
        this.dispatchPeriodOverride = Long.MIN_VALUE;
        this.networkMonitor = new NetworkMonitor(runtime);
        this.store = new ListFragment(runtime);
        this.batchDispatcher = new BatchDispatcher(runtime);
        this.sender = new FragmentManagerState(runtime);
        this.reconnectTimer = new completeWakefulIntent(this.write());
        this.dispatchTask = new DispatchTask(this, runtime);
        this.cleanupTask = new CleanupTask(this, runtime);
    }

    @Override
    protected final void onInitialize() {
        // Prepares the store, the batch dispatcher and the sender, in that order. The store and
        // sender methods used below depend on this step.
        this.store.initialize();
        this.batchDispatcher.initialize();
        this.sender.initialize();
    }

    public final void start() {
        this.checkInitialized();
        Checks.checkState(!this.started, StringTable.get(26009));
        this.started = true;
        // The startup work runs later on the worker thread instead of on the caller's thread.
        this.getWorker().post(new StartupTask(this));
    }

    private final boolean hasPermission(String permission) {
        // Android reports a granted permission as 0, so any other result counts as not granted.
        return PermissionHelper.of(this.getContext()).checkPermission(permission) == 0;
    }

    /**
     * Runs on the worker thread. Either missing permission disables the backend, and a reconnect
     * is tried only while still enabled and only if stored hits are waiting. scheduleDispatch runs
     * last, so a disabled backend ends up with its dispatch cancelled.
     */
    protected final void runStartupChecks() {
        this.checkInitialized();
        ThreadChecks.checkWorkerThread();
        Context context = this.getAnalytics().getApplicationContext();
        if (!WakefulBroadcastReceiver.isEnabled(context)) {
            this.logInfo(StringTable.get(26030));
        } else if (!ServiceCheck.isRegistered(context)) {
            this.logWarn(StringTable.get(26031));
        }
        if (!com.google.android.gms.analytics.CampaignTrackingReceiver.aa(context)) {
            this.logInfo(StringTable.get(26032));
        }
        this.getPreferences().getFirstRunTime();
        if (!this.hasPermission(StringTable.get(26033))) {
            this.logWarn(StringTable.get(26034));
            this.disable();
        }
        if (!this.hasPermission(StringTable.get(26035))) {
            this.logWarn(StringTable.get(26036));
            this.disable();
        }
        if (!ServiceCheck.isRegistered(this.getContext())) {
            this.logInfo(StringTable.get(26038));
        } else {
            this.logVerbose(StringTable.get(26037));
        }
        // Reconnecting is only worth it when stored hits are waiting to go out.
        if (!this.disabled && !this.store.isEmpty()) {
            this.tryReconnect();
        }
        this.scheduleDispatch();
    }

    /**
     * Dispatches with the default callback.
     */
    public final void dispatch() {
        this.dispatch(new DefaultDispatchCallback(this));
    }

    public final void markNetworkChange() {
        ThreadChecks.checkWorkerThread();
        // Records the current time; an in-flight dispatch compares this value to detect a change.
        this.networkChangeTime = this.getClock().currentTimeMillis();
    }

    /**
     * Sends all stored hits through the connected sender, in batches of getBatchSize. A hit is
     * deleted only after it has been sent. The first failed send ends the flush and leaves the
     * remaining hits stored for a later dispatch. A SQLite error cancels dispatch instead of
     * retrying.
     */
    public final void flushStore() {
        ThreadChecks.checkWorkerThread();
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        // This only logs; the flush still goes ahead when dispatch is turned off in config.
        if (!SetUserVisibleHintViolation.isDispatchEnabled()) {
            this.logInfo(StringTable.get(26041));
        }
        if (!this.sender.isConnected()) {
            this.logVerbose(StringTable.get(26042));
            return;
        }
        if (this.store.isEmpty()) {
            return;
        }
        this.logVerbose(StringTable.get(26043));
        do {
            List<Hit> hits;
            try {
                // Each pass queries the store again, because the hits sent in the previous pass
                // have already been deleted. The loop ends when a query comes back empty.
                hits = this.store.queryBatch(SetUserVisibleHintViolation.getBatchSize());
                if (hits.isEmpty()) {
                    this.scheduleDispatch();
                    return;
                }
            }
            catch (SQLiteException e) {
                this.logError(StringTable.get(26045), e);
                this.cancelDispatch();
                return;
            }
            while (!hits.isEmpty()) {
                Hit hit = hits.get(0);
                // A failed send stops the loop. The unsent hits stay in the store, and
                // scheduleDispatch sets up a retry.
                if (!this.sender.sendMessage(hit)) {
                    this.scheduleDispatch();
                    return;
                }
                hits.remove(hit);
                try {
                    // If this delete fails, the hit that was already sent stays in the store.
                    this.store.deleteById(hit.getHitId());
                    continue;
                }
                catch (SQLiteException e) {
                    this.logError(StringTable.get(26044), e);
                    this.cancelDispatch();
                    return;
                }
            }
        } while (true);
    }

    /**
     * Purges old hits and reschedules dispatch. A purge failure is only logged.
     */
    final void runCleanup() {
        try {
            this.store.purgeOldHits();
            this.scheduleDispatch();
        }
        catch (SQLiteException e) {
            this.logVerbose(StringTable.get(25998), e);
        }
        // Always reschedules itself for 86,400,000 ms, which is 24 hours, even after a failed
        // purge.
        cleanupTask.schedule(86400000L);
    }

    /**
     * Resends the stored campaign for one property. It does nothing once the campaign timer has
     * passed the timeout or when no campaign is stored.
     */
    protected final void sendCampaignFor(PropertyRecord property) {
        ThreadChecks.checkWorkerThread();
        this.logDebug(StringTable.get(26039), property.getUrl());
        if (this.getPreferences().getCampaignTimer().hasElapsed(SetUserVisibleHintViolation.getCampaignTimeout())) {
            return;
        }
        String campaign = this.getPreferences().getCampaign();
        if (TextUtils.isEmpty(campaign)) {
            return;
        }
        RepeatOnLifecycleKtrepeatOnLifecycle3111 campaignInfo = Rattr.parseUri(this.getMonitor(), campaign);
        this.logDebug(StringTable.get(26040), campaignInfo);
        this.sendCampaign(property, campaignInfo);
    }

    /**
     * Tries a connection only when all of these hold: the backend is enabled, dispatch is on in
     * config, the sender is not connected, and the reconnect interval has elapsed on
     * reconnectTimer. On success the timer is reset and the stored hits are flushed through the
     * new connection.
     */
    private final void tryReconnect() {
        if (this.disabled) {
            return;
        }
        if (!SetUserVisibleHintViolation.isDispatchEnabled()) {
            return;
        }
        if (this.sender.isConnected()) {
            return;
        }
        long interval = ConfigFlags.reconnectInterval.get();
        if (!this.reconnectTimer.hasElapsed(interval)) {
            return;
        }
        // The timer starts before connecting, so a failed attempt is still held back by the
        // interval check on the next call.
        this.reconnectTimer.start();
        this.logVerbose(StringTable.get(25994));
        if (!this.sender.connect()) {
            return;
        }
        this.logVerbose(StringTable.get(25995));
        this.reconnectTimer.reset();
        this.flushStore();
    }

    /**
     * Inside one transaction, deletes the rows for this owner id and client key, counts the
     * matching rows, stores ttl as count + 1 and inserts the property row. It returns that count,
     * or -1 when a SQLite error escapes.
     */
    public final long saveProperty(PropertyRecord property, boolean flag) {
        String table = StringTable.get(26016);
        String endTransactionError = StringTable.get(26017);
        Checks.checkNotNull(property);
        this.checkInitialized();
        ThreadChecks.checkWorkerThread();
        try {
            this.store.beginTransaction();
            long ownerId = property.getOwnerId();
            String clientKey = property.getClientKey();
            // The client key must be non-empty, because it is bound into the delete's where
            // clause.
            Checks.checkNotEmpty(clientKey);
            this.store.checkInitialized();
            ThreadChecks.checkWorkerThread();
            SQLiteDatabase deleteDatabase = this.store.getDatabase();
            String[] whereArgs = {String.valueOf(ownerId), clientKey};
            int deleted = deleteDatabase.delete(table, StringTable.get(26018), whereArgs);
            if (deleted > 0) {
                this.store.logInfo(StringTable.get(26019), Integer.valueOf(deleted));
            }
            // The count is taken after the delete, so it excludes the rows that were just removed.
            long count = this.store.countMatching(property.getOwnerId(), property.getClientKey(), property.getUrl());
            // For example, 2 matching rows give a ttl of 3, and none gives 1.
            property.setTtl(1L + count);
            Checks.checkNotNull(property);
            this.store.checkInitialized();
            ThreadChecks.checkWorkerThread();
            SQLiteDatabase database = this.store.getDatabase();
            Map<String, String> params = property.getParams();
            Checks.checkNotNull(params);
            // Encodes the params as a URL query in map order. For example, {a=1, b=x y} becomes
            // a=1&b=x%20y. An empty map gives null, which is replaced by a table string.
            Uri.Builder builder = new Uri.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            String encodedQuery = builder.build().getEncodedQuery();
            if (encodedQuery == null) {
                encodedQuery = StringTable.get(26020);
            }
            ContentValues row = new ContentValues();
            row.put(StringTable.get(26021), Long.valueOf(property.getOwnerId()));
            row.put(StringTable.get(26022), property.getClientKey());
            row.put(StringTable.get(26023), property.getUrl());
            // The enabled flag is stored as 1 or 0.
            row.put(StringTable.get(26024), Integer.valueOf(property.isEnabled() ? 1 : 0));
            row.put(StringTable.get(26025), Long.valueOf(property.getTtl()));
            row.put(StringTable.get(26026), encodedQuery);
            try {
                // With CONFLICT_REPLACE, a row that clashes on a unique key replaces the old row.
                // A result of -1 means the insert failed, and that is only logged.
                if (database.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                    this.store.logWarn(StringTable.get(26027));
                }
            }
            catch (SQLiteException e) {
                this.store.logError(StringTable.get(26028), e);
            }
            // The transaction is marked successful even when the insert failed, so the earlier
            // delete still goes through.
            this.store.setTransactionSuccessful();
            return count;
        }
        catch (SQLiteException e) {
            this.logError(StringTable.get(26029), e);
            return -1L;
        }
        finally {
            try {
                // Ending the transaction in finally closes it on every path. A failure here is
                // only logged and does not change the value already being returned.
                this.store.endTransaction();
            }
            catch (SQLiteException e) {
                this.logError(endTransactionError, e);
            }
        }
    }

    /**
     * Adds a session param when the hit lacks one, tries to reconnect, and sends the hit directly.
     * If the send fails, the hit is stored for later dispatch, and if storing fails too, the
     * monitor discards it.
     */
    public final void deliverHit(Hit hit) {
        Checks.checkNotNull(hit);
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        // Being disabled does not block delivery here; it only changes which log message is
        // written.
        if (this.disabled) {
            this.logTrace(StringTable.get(26002));
        } else {
            this.logInfo(StringTable.get(26003), hit);
        }
        if (TextUtils.isEmpty(hit.getSessionParam())) {
            Pair<String, Long> pair = this.getPreferences().getSessionStore().getSessionPair();
            if (pair != null) {
                Long second = (Long)pair.second;
                String first = (String)pair.first;
                // The params are copied into a new map so the original hit's map is not changed.
                // The value is the Long, a table separator and then the String, for example
                // 123<sep>abc.
                Map<String, String> params = new HashMap<>(hit.getParams());
                params.put(StringTable.get(26005), String.valueOf(second) + StringTable.get(26004) + first);
                long sessionId = hit.getSessionId();
                boolean secure = hit.isSecure();
                long hitId = hit.getHitId();
                int priority = hit.getPriority();
                // Hit fields are passed to the constructor unchanged, so only the params differ.
                hit = new Hit(this, params, sessionId, secure, hitId, priority, hit.getSource());
            }
        }
        // Reconnecting first may reopen a dropped sender before the send is attempted.
        this.tryReconnect();
        if (this.sender.sendMessage(hit)) {
            this.logTrace(StringTable.get(26006));
            return;
        }
        try {
            this.store.insertRequest(hit);
            // Rescheduling lets the newly stored hit be picked up by a dispatch.
            this.scheduleDispatch();
            return;
        }
        catch (SQLiteException e) {
            this.logError(StringTable.get(26007), e);
            this.getMonitor().discardHit(hit, StringTable.get(26008));
            return;
        }
    }

    /**
     * Drains the store in passes, each inside its own transaction. A pass fetches up to limit
     * hits, sends them one at a time through the sender, deleting each, and hands what is left to
     * the batch dispatcher, deleting the ids it returns. It quits early when neither path is
     * available.
     */
    private final boolean dispatchBatch() {
        String endTransactionError = StringTable.get(25983);
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        this.logVerbose(StringTable.get(25984));
        boolean connected = this.sender.isConnected();
        boolean batchAvailable = this.batchDispatcher.isAvailable();
        if (!connected && !batchAvailable) {
            this.logVerbose(StringTable.get(25985));
            return false;
        }
        // The larger of the two settings is used; for example, 20 and 100 give 100.
        long limit = Math.max(SetUserVisibleHintViolation.getBatchSize(), SetUserVisibleHintViolation.getBatchLimit());
        List<Long> dispatchedIds = new ArrayList<>();
        // Holds the highest hit id dispatched in this run, starting at 0.
        long lastHitId = 0L;
        // Each batch runs in its own transaction; batches go on while hits were dispatched.
        while (true) {
            boolean dispatched = false;
            try {
                // Leaving this block with break batch skips straight to committing, with
                // dispatched still false, and that ends the loop.
                batch: {
                    this.store.beginTransaction();
                    // Cleared each pass, so dispatched reflects only the current pass.
                    dispatchedIds.clear();
                    List<Hit> hits;
                    try {
                        hits = this.store.queryBatch(limit);
                        if (hits.isEmpty()) {
                            this.logVerbose(StringTable.get(25986));
                            this.cancelDispatch();
                            break batch;
                        }
                        this.logInfo(StringTable.get(25987), Integer.valueOf(hits.size()));
                    }
                    catch (SQLiteException e) {
                        this.logVerbose(StringTable.get(25993), e);
                        this.cancelDispatch();
                        break batch;
                    }
                    // A hit already dispatched in this run came back, so stop here.
                    for (Hit hit : hits) {
                        if (hit.getHitId() == lastHitId) {
                            this.logInfo(StringTable.get(25988), Long.valueOf(lastHitId), Integer.valueOf(hits.size()));
                            this.cancelDispatch();
                            break batch;
                        }
                    }
                    if (this.sender.isConnected()) {
                        this.logVerbose(StringTable.get(25989));
                        while (!hits.isEmpty()) {
                            Hit hit = hits.get(0);
                            // The hit that failed, and every hit after it, stay in the list for
                            // the batch dispatcher.
                            if (!this.sender.sendMessage(hit)) {
                                break;
                            }
                            // For example, after sending ids 5 and 7, lastHitId is 7, and a later
                            // pass that fetches id 7 again stops.
                            lastHitId = Math.max(lastHitId, hit.getHitId());
                            hits.remove(hit);
                            this.logDebug(StringTable.get(25990), hit);
                            try {
                                this.store.deleteById(hit.getHitId());
                                dispatchedIds.add(Long.valueOf(hit.getHitId()));
                            }
                            catch (SQLiteException e) {
                                this.logError(StringTable.get(25991), e);
                                this.cancelDispatch();
                                break batch;
                            }
                        }
                    }
                    if (this.batchDispatcher.isAvailable()) {
                        // Only hits the sender did not send reach this point, and only the
                        // returned ids are deleted.
                        List<Long> ids = this.batchDispatcher.dispatchHits(hits);
                        for (Long id : ids) {
                            lastHitId = Math.max(lastHitId, id.longValue());
                        }
                        try {
                            this.store.deleteByIds(ids);
                            dispatchedIds.addAll(ids);
                        }
                        catch (SQLiteException e) {
                            this.logError(StringTable.get(25992), e);
                            this.cancelDispatch();
                            break batch;
                        }
                    }
                    dispatched = !dispatchedIds.isEmpty();
                }
            }
            catch (Throwable throwable) {
                try {
                    this.store.setTransactionSuccessful();
                    this.store.endTransaction();
                }
                catch (SQLiteException e) {
                    this.logError(endTransactionError, e);
                    this.cancelDispatch();
                    return false;
                }
                throw throwable;
            }
            // Each pass commits on its own, so its deletes stand even if a later pass fails.
            try {
                this.store.setTransactionSuccessful();
                this.store.endTransaction();
            }
            catch (SQLiteException e) {
                this.logError(endTransactionError, e);
                this.cancelDispatch();
                return false;
            }
            // The loop continues only while the last pass dispatched at least one hit.
            if (!dispatched) {
                return false;
            }
        }
    }

    /**
     * Runs one dispatch. Whether it succeeds or throws, the dispatch time is recorded, dispatch is
     * rescheduled and the callback receives null or the exception. If the network-change time
     * moved during the run, the network monitor is notified.
     */
    public final void dispatch(DispatchCallback callback) {
        long changeTime = this.networkChangeTime;
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        long lastDispatchTime = this.getPreferences().getLastDispatchTime();
        // For example, a last dispatch at 1,000 and a time now of 61,000 give 60,000 ms. Math.abs
        // keeps the value positive if the clock went backward, and -1 means there has been no
        // dispatch yet.
        long elapsed = lastDispatchTime != 0L ? Math.abs(this.getClock().currentTimeMillis() - lastDispatchTime) : -1L;
        this.logDebug(StringTable.get(26000), elapsed);
        this.tryReconnect();
        try {
            this.dispatchBatch();
            // Recorded before scheduleDispatch, which reads the last dispatch time to compute the
            // next delay.
            this.getPreferences().recordDispatchTime();
            this.scheduleDispatch();
            if (callback != null) {
                callback.onComplete(null);
            }
            if (this.networkChangeTime == changeTime) return;
            this.networkMonitor.notifyChanged();
            return;
        }
        catch (Exception exception) {
            this.logError(StringTable.get(26001), exception);
            this.getPreferences().recordDispatchTime();
            this.scheduleDispatch();
            if (callback == null) return;
            callback.onComplete(exception);
            return;
        }
    }

    /**
     * Returns 0 on a SQLite error, and maybeScheduleAlarm treats 0 as no hit.
     */
    private final long getLastHitTime() {
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        try {
            return this.store.queryLastHitTime();
        }
        catch (SQLiteException e) {
            this.logError(StringTable.get(25999), e);
            return 0L;
        }
    }

    /**
     * Cancels everything and unregisters the network monitor when the backend is disabled, the
     * period is not positive or the store is empty. Otherwise it schedules the dispatch task; the
     * alarm may also be set. Example: with a period of 1,800,000 ms and a last dispatch 600,000 ms
     * ago, the delay is 1,200,000 ms.
     */
    public final void scheduleDispatch() {
        ThreadChecks.checkWorkerThread();
        this.checkInitialized();
        if (this.disabled || this.getDispatchPeriod() <= 0L) {
            this.networkMonitor.unregister();
            this.cancelDispatch();
            return;
        }
        if (this.store.isEmpty()) {
            this.networkMonitor.unregister();
            this.cancelDispatch();
            return;
        }
        // Unless config says to ignore network state, the monitor is registered. While offline,
        // the task is cancelled but the alarm may still be set.
        if (!ConfigFlags.ignoreNetworkState.get().booleanValue()) {
            this.networkMonitor.register();
            if (!this.networkMonitor.isConnected()) {
                this.cancelDispatch();
                this.maybeScheduleAlarm();
                return;
            }
        }
        this.maybeScheduleAlarm();
        long period = this.getDispatchPeriod();
        long lastDispatchTime = this.getPreferences().getLastDispatchTime();
        long delay;
        if (lastDispatchTime != 0L) {
            delay = period - Math.abs(this.getClock().currentTimeMillis() - lastDispatchTime);
            // When the period is already overdue, as with 2,000,000 ms elapsed against a 1,800,000
            // ms period, the delay becomes min(initial delay, period).
            if (delay <= 0L) {
                delay = Math.min(SetUserVisibleHintViolation.getInitialDispatchDelay(), period);
            }
        } else {
            delay = Math.min(SetUserVisibleHintViolation.getInitialDispatchDelay(), period);
        }
        this.logInfo(StringTable.get(26015), delay);
        if (this.dispatchTask.isScheduled()) {
            // An already scheduled task gets delay plus its offset, but never less than 1 ms. For
            // example, 5 and -10 give 1.
            long newDelay = Math.max(1L, delay + this.dispatchTask.getDelayOffset());
            this.dispatchTask.reschedule(newDelay);
            return;
        }
        this.dispatchTask.schedule(delay);
    }

    /**
     * Sets the alarm only when its receiver is enabled, it is not already set, the store has a
     * last hit time, and that hit falls within alarmWindow of now.
     */
    private final void maybeScheduleAlarm() {
        TargetFragmentUsageViolation alarm = this.getAlarm();
        if (!alarm.isReceiverEnabled()) {
            return;
        }
        if (alarm.isAlarmScheduled()) {
            return;
        }
        long lastHitTime = this.getLastHitTime();
        if (lastHitTime == 0L) {
            return;
        }
        if (Math.abs(this.getClock().currentTimeMillis() - lastHitTime) > ConfigFlags.alarmWindow.get()) return;
        long interval = SetUserVisibleHintViolation.getAlarmInterval();
        // The interval is only logged; schedule takes no argument.
        this.logInfo(StringTable.get(25996), interval);
        alarm.schedule();
    }

    /**
     * Always cancels the task. The log line only appears when the task was scheduled, and the
     * alarm is cancelled only when it is set.
     */
    private final void cancelDispatch() {
        if (this.dispatchTask.isScheduled()) {
            this.logVerbose(StringTable.get(25997));
        }
        this.dispatchTask.cancel();
        TargetFragmentUsageViolation alarm = this.getAlarm();
        if (!alarm.isAlarmScheduled()) return;
        alarm.cancel();
    }

    /**
     * Precedence is the override, then the resource config's dispatchPeriodSeconds times 1000,
     * then the config flag. For example, 30 seconds gives 30,000 ms.
     */
    private final long getDispatchPeriod() {
        if (this.dispatchPeriodOverride != Long.MIN_VALUE) {
            return this.dispatchPeriodOverride;
        }
        long period = ConfigFlags.dispatchPeriod.get();
        Rcolor config = this.getResourceConfig();
        config.checkInitialized();
        if (!config.hasDispatchPeriod) return period;
        Rcolor overrideConfig = this.getResourceConfig();
        overrideConfig.checkInitialized();
        period = overrideConfig.dispatchPeriodSeconds * 1000L;
        return period;
    }

    /**
     * Parses and saves a campaign. It ignores one that cannot be parsed, one equal to the stored
     * campaign, and any new one once a different campaign is stored, so the first stored campaign
     * is kept. The campaign is sent for each property only while the campaign timeout has not
     * passed.
     */
    public final void onCampaignReceived(String campaign) {
        Checks.checkNotEmpty(campaign);
        ThreadChecks.checkWorkerThread();
        RepeatOnLifecycleKtrepeatOnLifecycle3111 campaignInfo = Rattr.parseUri(this.getMonitor(), campaign);
        if (campaignInfo == null) {
            this.logVerbose(StringTable.get(26010), campaign);
            return;
        }
        String storedCampaign = this.getPreferences().getCampaign();
        if (campaign.equals(storedCampaign)) {
            this.logInfo(StringTable.get(26011));
            return;
        }
        if (!TextUtils.isEmpty(storedCampaign)) {
            this.logInfo(StringTable.get(26012), storedCampaign, campaign);
            return;
        }
        // The campaign is saved before the timeout check, so it is kept even when sending is
        // skipped.
        this.getPreferences().setCampaign(campaign);
        if (this.getPreferences().getCampaignTimer().hasElapsed(SetUserVisibleHintViolation.getCampaignTimeout())) {
            this.logVerbose(StringTable.get(26013), campaignInfo);
            return;
        }
        this.logDebug(StringTable.get(26014), campaignInfo);
        for (PropertyRecord property : this.store.queryProperties(0L)) {
            this.sendCampaign(property, campaignInfo);
        }
    }

    /**
     * Builds a measurement from the property's url and enabled flag and attaches the campaign
     * info. Five known param keys fill fields on appDetails or hitDetails, and every other param
     * goes into customParams. The first-run time is set and the measurement is submitted.
     */
    private final void sendCampaign(PropertyRecord property, RepeatOnLifecycleKtrepeatOnLifecycle3111 campaignInfo) {
        Checks.checkNotNull(property);
        Checks.checkNotNull(campaignInfo);
        MeasurementBuilder builder = new MeasurementBuilder(this.getAnalytics());
        builder.setUrl(property.getUrl());
        builder.setEnabled(property.isEnabled());
        Measurement measurement = builder.build();
        app.CampaignInfo hitDetails = measurement.getComponent(app.CampaignInfo.class);
        hitDetails.setTitle(StringTable.get(25976));
        hitDetails.setEnabled(true);
        measurement.add(campaignInfo);
        StringParams customParams = measurement.getComponent(StringParams.class);
        AddressInfo appDetails = measurement.getComponent(AddressInfo.class);
        for (Map.Entry<String, String> entry : property.getParams().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (StringTable.get(25977).equals(key)) {
                appDetails.setName(value);
                continue;
            }
            if (StringTable.get(25978).equals(key)) {
                appDetails.setCity(value);
                continue;
            }
            if (StringTable.get(25979).equals(key)) {
                appDetails.setAddress(value);
                continue;
            }
            if (StringTable.get(25980).equals(key)) {
                appDetails.setRegion(value);
                continue;
            }
            if (StringTable.get(25981).equals(key)) {
                hitDetails.setDetail(value);
                continue;
            }
            // Any key that does not match the five table keys ends up here as a custom param.
            customParams.put(key, value);
        }
        this.logError(StringTable.get(25982), property.getUrl(), campaignInfo);
        measurement.setFirstRunTime(this.getPreferences().getFirstRunTime());
        measurement.submit();
    }

    /**
     * The flag is set before scheduleDispatch, so that call cancels dispatch and unregisters the
     * network monitor.
     */
    private final void disable() {
        this.checkInitialized();
        ThreadChecks.checkWorkerThread();
        this.disabled = true;
        this.sender.disconnect();
        this.scheduleDispatch();
    }
}
