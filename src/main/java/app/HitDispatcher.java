/*
 * Queues conversion hits and sends them over HTTP from one background worker, keeping them in an
 * EventStore so failed sends can be retried. enqueueHit either stores a hit and hands it to the
 * worker, or sends it once on its own thread. Uploader waits on lock while pending is empty, sends
 * one hit at a time, and updates or deletes the hit's row according to sendHit's result.
 * PeriodicFlush refills pending from the store every five minutes while the worker is idle; lock
 * guards pending and ready and is taken before the store's lock.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.conversiontracking.g;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o.EventStore;

import hooks.android.StringTable;

public final class HitDispatcher {
    Context context;
    /**
     * Hits waiting for the worker; enqueueHit and PeriodicFlush add to it, Uploader takes from the
     * front, always under lock.
     */
    final List<ConversionAttempt> pending;
    /**
     * Set to false only while the worker waits on an empty queue; PeriodicFlush reloads only in
     * that state, never while the worker still holds hits.
     */
    boolean ready = true;
    final Object lock = new Object();
    EventStore store;
    /**
     * Set when Uploader starts and cleared when it is interrupted; while it is false, new hits are
     * not added to pending.
     */
    boolean workerRunning = false;

    final class PeriodicFlush implements Runnable {
        final HitDispatcher outer = HitDispatcher.this;

        private PeriodicFlush() {
        }

        PeriodicFlush(byte b) {
            this();
        }

        @Override
        public final void run() {
            // Runs on the scheduler thread; notify wakes the worker waiting in Uploader.run.
            synchronized (this.outer.lock) {
                if (this.outer.workerRunning && g.aa(this.outer.context) && !this.outer.ready) {
                    this.outer.pending.addAll(this.outer.store.loadAll());
                    g.valueOf(this.outer.context);
                    this.outer.ready = true;
                    this.outer.lock.notify();
                }
            }
        }
    }

    public final class Uploader implements Runnable {
        final HitDispatcher outer = HitDispatcher.this;
        protected long backoffMillis = 0;

        /**
         * Sends outside lock, so enqueueHit is not blocked during network I/O; only an interrupt
         * ends the loop.
         */
        @Override
        public final void run() {
            try {
                this.outer.workerRunning = true;
                while (true) {
                    ConversionAttempt hit;
                    synchronized (this.outer.lock) {
                        while (this.outer.pending.isEmpty()) {
                            this.outer.ready = false;
                            this.outer.lock.wait();
                        }
                        this.outer.ready = true;
                        hit = this.outer.pending.remove(0);
                    }
                    if (hit != null) {
                        // A hit for which g.values returns false is deleted without being sent.
                        if (g.values(this.outer.context, hit.signature, hit.token, hit.ready)) {
                            switch (this.outer.sendHit(hit)) {
                                // On failure the row is kept and the worker backs off: 1000 ms
                                // first, then doubling up to 60000 ms (1, 2, 4 ... 32, then 60 s).
                                // The hit is not put back in pending, so it is retried only after
                                // PeriodicFlush reloads it.
                                case 0:
                                    this.outer.store.update(hit);
                                    if (this.backoffMillis != 0) {
                                        this.backoffMillis = Math.min(this.backoffMillis * 2, 60000);
                                    } else {
                                        this.backoffMillis = 1000;
                                    }
                                    Thread.sleep(this.backoffMillis);
                                    break;
                                // On a non-2xx status or too many redirects, the row is kept for a
                                // later reload and the backoff resets.
                                case 1:
                                    this.outer.store.update(hit);
                                    this.backoffMillis = 0;
                                    break;
                                case 2:
                                    this.outer.store.deleteEntry(hit);
                                    this.backoffMillis = 0;
                                    break;
                            }
                        } else {
                            this.outer.store.deleteEntry(hit);
                        }
                    }
                }
            } catch (InterruptedException e) {
                Log.w(StringTable.get(436), StringTable.get(437));
                this.outer.workerRunning = false;
            }
        }
    }

    /**
     * Starts the worker at once and runs PeriodicFlush every 300000 ms. The first delay is
     * g.getCharacterSetECIByName(context) + 300000 - g.aa(), clamped to 0, so values of 1000 and
     * 200000 give 101000 ms.
     */
    public HitDispatcher(Context context) {
        this.context = context;
        this.store = new EventStore(context);
        this.pending = new LinkedList<>();
        new Thread(new Uploader()).start();
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        long initialDelay = g.getCharacterSetECIByName(context) + 300000L - g.aa();
        if (initialDelay <= 0) {
            initialDelay = 0;
        }
        executor.scheduleAtFixedRate(new PeriodicFlush((byte) 0), initialDelay, 300000L, TimeUnit.MILLISECONDS);
    }

    // Returns 0 on failure, 1 when redirects were exhausted or the response was not 2xx, 2 on success.
    protected final int sendHit(final ConversionAttempt hit) {
        String logTag = StringTable.get(20750);
        String urlInfo = String.valueOf(hit.key);
        String urlPrefix = StringTable.get(20749);
        String urlMsg = urlInfo.length() != 0 ? urlPrefix.concat(urlInfo) : new String(urlPrefix);
        Log.i(logTag, urlMsg);

        // Follows at most five redirects by hand, because automatic following is off; finally
        // closes each hop's connection, on return as well.
        String urlStr = hit.key;
        HttpURLConnection urlConnection = null;
        for (int i = 0; i < 5; i++) {
            try {
                URL url = new URL(urlStr);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.setConnectTimeout(60000);
                urlConnection.setReadTimeout(60000);
                urlConnection.setUseCaches(false);
                int responseCode = urlConnection.getResponseCode();
                if (300 <= responseCode && responseCode < 400) {
                    // A redirect without a target header ends the send with 0.
                    urlStr = urlConnection.getHeaderField(StringTable.get(20751));
                    if (TextUtils.isEmpty(urlStr)) {
                        Log.i(logTag, StringTable.get(20752));
                        return 0;
                    }
                } else {
                    StringBuilder sb = new StringBuilder(33);
                    sb.append(StringTable.get(20753));
                    sb.append(responseCode);
                    Log.i(logTag, sb.toString());
                    // Any 2xx gives 2 and any other non-redirect status gives 1; on 2, a hit with
                    // ready false and secure true also goes to g.values with its signature and
                    // token.
                    int result = (200 <= responseCode) && (responseCode < 300) ? 2 : 1;
                    if (result == 2 && !hit.ready && hit.secure) {
                        g.values(this.context, hit.signature, hit.token);
                    }
                    return result;
                }
            } catch (IOException e) {
                // Any IOException, including a timeout after 60000 ms, gives 0.
                Log.e(logTag, StringTable.get(20754), e);
                return 0;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }
        Log.e(logTag, StringTable.get(20755));
        return 1;
    }

    /**
     * With persist, the hit is written to the store before it is queued, so it is kept even when
     * the worker is not running. Without persist, it is sent once on a new thread, and the result
     * is discarded with no retry.
     */
    public final void enqueueHit(String url, g.values eventInfo, boolean offline, boolean secure, boolean persist) {
        final ConversionAttempt hit = new ConversionAttempt(url, eventInfo, offline, secure);
        synchronized (this.lock) {
            if (persist) {
                EventStore hitStore = this.store;
                // Locks are taken in the order this.lock, then the store's lock; the nested
                // synchronized on the same store lock below is reentrant.
                synchronized (hitStore.lock) {
                    SQLiteDatabase openDatabase = hitStore.openDatabase();
                    if (openDatabase != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(StringTable.get(20734), hit.key);
                        contentValues.put(StringTable.get(20735), hit.token);
                        contentValues.put(StringTable.get(20736), Integer.valueOf(hit.ready ? 1 : 0));
                        contentValues.put(StringTable.get(20737), Integer.valueOf(hit.secure ? 1 : 0));
                        contentValues.put(StringTable.get(20738), hit.signature);
                        contentValues.put(StringTable.get(20739), Long.valueOf(hit.timestamp));
                        contentValues.put(StringTable.get(20740), Integer.valueOf(0));
                        contentValues.put(StringTable.get(20741), Long.valueOf(hit.timestamp));
                        // hit.id holds the new row id, or -1 if the insert failed.
                        hit.id = openDatabase.insert(StringTable.get(20742), null, contentValues);
                        hitStore.deleteStale();
                        // Past 20000 rows, the first row returned by the ordered, limited query is
                        // deleted, so each insert trims at most one row.
                        if (hitStore.count() > 20000) {
                            synchronized (hitStore.lock) {
                                SQLiteDatabase openDatabase2 = hitStore.openDatabase();
                                if (openDatabase2 != null) {
                                    Cursor cursor = null;
                                    try {
                                        cursor = openDatabase2.query(StringTable.get(20743), null, null, null, null, null, StringTable.get(20744), StringTable.get(20745));
                                        if (cursor != null && cursor.moveToFirst()) {
                                            hitStore.deleteEntry(EventStore.readEntry(cursor));
                                        }
                                    } catch (SQLiteException e) {
                                        String valueOf = String.valueOf(e.getMessage());
                                        String message = valueOf.length() != 0 ? StringTable.get(20746).concat(valueOf) : new String(StringTable.get(20747));
                                        Log.w(StringTable.get(20748), message);
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The hit is queued only when the worker is running and g.aa(context) is true;
                // otherwise it stays in the store until PeriodicFlush reloads it.
                if (this.workerRunning && g.aa(this.context)) {
                    this.pending.add(hit);
                    this.ready = true;
                    this.lock.notify();
                }
                return;
            }
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    HitDispatcher.this.sendHit(hit);
                }
            }).start();
        }
    }
}
