/*
 * Wraps a partial PowerManager wake lock with reference counting and an automatic timeout. acquire
 * takes the platform lock on the first hold, raises the counts and schedules a forced release at
 * the latest deadline on a scheduler shared by all instances. release lowers the usage count for
 * the null tag and hands off to releaseIfUnused. That method lets go of the platform lock once the
 * reference count reaches zero, or at once when reference counting is off. Hold state is guarded
 * by lockObject, while outstandingCalls tracks the acquire and release balance outside it.
 */
package core;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.stats.zzi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.StringTable;
import o.Clock;
import o.MetadataList;
import o.TimeSource;

public final class TimedWakeLock {
    /**
     * Cap on any timeout and the timeout used when acquire gets zero or less: 366 days, which is
     * 31,622,400,000 ms.
     */
    private static final long MAX_TIMEOUT_MS = TimeUnit.DAYS.toMillis(366);
    /**
     * Created lazily under sharedExecutorLock by the first constructor to find it null, then
     * reused by every instance.
     */
    private static volatile ScheduledExecutorService sharedExecutor = null;
    private static final Object sharedExecutorLock;
    private static volatile TimeSource defaultClock = new Clock();
    /**
     * Deadline of the pending timeout task. A new acquire reschedules only for a later deadline,
     * and releaseIfUnused resets it to 0.
     */
    private long timeoutDeadline;
    private int heldCount;
    private Future<?> timeoutFuture;
    public final Object lockObject;
    /**
     * isHeld reads this count, not the platform lock's state.
     */
    private int referenceCount;
    private final Set<WakeLockCallback> callbacks;
    /**
     * When false, a single release drops every hold at once.
     */
    public boolean referenceCounted;
    private ElapsedTimeSource elapsedClock;
    /**
     * Per-tag acquire counts; acquire and release here use only the null key.
     */
    private final Map<String, UsageCount> usageCounts;
    /**
     * Raised by acquire and lowered by release without the lock; a negative value is logged as an
     * error, and release proceeds anyway.
     */
    private AtomicInteger outstandingCalls;
    private final Context appContext;
    private final String wakeLockName;
    LockHandle lockHandle;
    /**
     * Name used in this class's log messages.
     */
    private final String fullWakeLockName;
    private final PowerManager.WakeLock wakeLock;
    private WorkSource workSource;
    private final ScheduledExecutorService executor;

    static {
        sharedExecutorLock = new Object();
    }

    public TimedWakeLock(Context context, int flags, String name) {
        String packageName = context.getPackageName();
        this.lockObject = new Object();
        this.referenceCount = 0;
        this.callbacks = new HashSet<WakeLockCallback>();
        this.referenceCounted = true;
        this.elapsedClock = ElapsedTimeSources.DEFAULT;
        this.usageCounts = new HashMap<String, UsageCount>();
        this.outstandingCalls = new AtomicInteger(0);
        if (context == null) {
            throw new NullPointerException(StringTable.lookup(4447));
        }

        // A null or empty name is rejected.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringTable.lookup(4448));
        }

        this.appContext = context.getApplicationContext();
        this.wakeLockName = name;
        this.lockHandle = null;
        String fullName;
        // When the package matches one string-table entry, the name is kept as is; otherwise
        // another entry is put in front of it.
        if (StringTable.lookup(4449).equals(context.getPackageName())) {
            fullName = name;
        } else {
            String suffix = String.valueOf(name);
            if (suffix.length() == 0) {
                fullName = new String(StringTable.lookup(4451));
            } else {
                fullName = StringTable.lookup(4450).concat(suffix);
            }
        }

        this.fullWakeLockName = fullName;
        // A missing PowerManager service leads to zzi with a 29-character message.
        PowerManager powerManager = (PowerManager) context.getSystemService(StringTable.lookup(4452));
        if (powerManager == null) {
            String message = new StringBuilder(29).append(StringTable.lookup(4454), 0, 29).toString();
            throw new zzi(message);
        }

        // The platform lock gets the raw name, not fullWakeLockName.
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
        // A work source is attached only when MetadataList.hasPermission allows it. If
        // setWorkSource rejects it, the failure is logged and the lock is used without it.
        if (MetadataList.hasPermission(context)) {
            if (packageName == null || packageName.trim().isEmpty()) {
                packageName = context.getPackageName();
            }

            this.workSource = MetadataList.createWorkSource(context, packageName);
            if (this.workSource != null) {
                try {
                    this.wakeLock.setWorkSource(this.workSource);
                } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                    Log.wtf(StringTable.lookup(4453), e.toString());
                }
            }
        }

        // Double-checked locking on the volatile field. The read without the lock skips locking
        // once the scheduler exists, and the second read inside keeps two constructors from each
        // creating one.
        ScheduledExecutorService service = sharedExecutor;
        if (service == null) {
            synchronized (sharedExecutorLock) {
                service = sharedExecutor;
                if (service == null) {
                    ExecutorProvider.get();
                    service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                    sharedExecutor = service;
                }
            }
        }

        this.executor = service;
    }

    private final void drainCallbacks() {
        if (this.callbacks.isEmpty()) {
            return;
        }

        // The set is copied and cleared before any callback is taken, so callbacks added later are
        // not included.
        List<WakeLockCallback> pending = new ArrayList<>(this.callbacks);
        this.callbacks.clear();
        if (pending.size() > 0) {
            WakeLockCallback callback = pending.get(0);
            throw null;
        }
    }

    /**
     * Called from release and from the timeout task, which both already hold lockObject; the
     * nested synchronized is reentrant.
     */
    private final void releaseIfUnused() {
        synchronized (this.lockObject) {
            if (this.isHeld()) {
                // Example: with a count of 3 in counted mode, a call leaves 2 and returns;
                // uncounted, the count goes straight to 0 and everything is released.
                if (this.referenceCounted) {
                    if (--this.referenceCount > 0) {
                        return;
                    }
                } else {
                    this.referenceCount = 0;
                }

                this.drainCallbacks();
                Iterator<UsageCount> iterator = this.usageCounts.values().iterator();
                while (iterator.hasNext()) {
                    iterator.next().count = 0;
                }

                this.usageCounts.clear();
                // Cancelling the task and zeroing the deadline lets the next acquire schedule a
                // fresh timeout.
                Future<?> future = this.timeoutFuture;
                if (future != null) {
                    future.cancel(false);
                    this.timeoutFuture = null;
                    this.timeoutDeadline = 0;
                }

                this.heldCount = 0;
                // The platform lock is checked separately from the counts; if it is not held, only
                // an error is logged.
                if (this.wakeLock.isHeld()) {
                    try {
                        this.wakeLock.release();
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException from release() is tolerated
                        if (!e.getClass().equals(RuntimeException.class)) {
                            throw e;
                        }

                        Log.e(StringTable.lookup(4457), String.valueOf(this.fullWakeLockName).concat(StringTable.lookup(4458)), e);
                    } finally {
                        // The handle is dropped whether release succeeded or not.
                        if (this.lockHandle != null) {
                            this.lockHandle = null;
                        }
                    }
                } else {
                    Log.e(StringTable.lookup(4459), String.valueOf(this.fullWakeLockName).concat(StringTable.lookup(4460)));
                }
            }
        }
    }

    public final void setReferenceCounted(boolean value) {
        synchronized (this.lockObject) {
            this.referenceCounted = value;
        }
    }

    public final boolean isHeld() {
        boolean held;
        synchronized (this.lockObject) {
            held = this.referenceCount > 0;
        }

        return held;
    }

    public final void release() {
        // The balance check happens before the lock is taken.
        if (this.outstandingCalls.decrementAndGet() < 0) {
            Log.e(StringTable.lookup(4461), String.valueOf(this.fullWakeLockName).concat(StringTable.lookup(4462)));
        }

        synchronized (this.lockObject) {
            if (this.referenceCounted) {
                TextUtils.isEmpty(null);
            }

            // A null-tag count that reaches 0 removes the entry, and a missing entry logs a
            // warning; releaseIfUnused runs in either case.
            if (this.usageCounts.containsKey(null)) {
                UsageCount usage = this.usageCounts.get(null);
                if (usage != null && --usage.count == 0) {
                    this.usageCounts.remove(null);
                }
            } else {
                Log.w(StringTable.lookup(4463), String.valueOf(this.fullWakeLockName).concat(StringTable.lookup(4464)));
            }

            this.releaseIfUnused();
        }
    }

    public final void acquire(long timeout) {
        this.outstandingCalls.incrementAndGet();
        long deadline = Long.MAX_VALUE;
        // The default is MAX_TIMEOUT_MS, and a positive timeout can only shorten it. Example: 5000
        // gives 5000, while 0 or -1 keeps 31,622,400,000.
        long effectiveTimeout = Math.max(Math.min(Long.MAX_VALUE, MAX_TIMEOUT_MS), 1L);
        if (timeout > 0L) {
            effectiveTimeout = Math.min(timeout, effectiveTimeout);
        }

        synchronized (this.lockObject) {
            // Only the first hold obtains a handle and takes the platform lock; nested holds just
            // raise the counts.
            if (!this.isHeld()) {
                this.lockHandle = LockHandle.obtain(false, null);
                this.wakeLock.acquire();
                this.elapsedClock.now();
            }

            // Counts rise even when reference counting is off, where one release still clears
            // them.
            ++this.referenceCount;
            ++this.heldCount;
            if (this.referenceCounted) {
                TextUtils.isEmpty(null);
            }

            UsageCount usage = this.usageCounts.get(null);
            if (usage == null) {
                usage = new UsageCount(null);
                this.usageCounts.put(null, usage);
            }

            ++usage.count;
            long now = this.elapsedClock.now();
            // Guard against overflow when computing the deadline
            if (Long.MAX_VALUE - now > effectiveTimeout) {
                // Example: now 1000 and timeout 5000 give 6000; if the sum would overflow, the
                // deadline stays Long.MAX_VALUE.
                deadline = now + effectiveTimeout;
            }

            // Only a later deadline replaces the pending task. Example: with 6000 pending, a new
            // 4000 keeps the old task, while a new 9000 cancels it and schedules one
            // effectiveTimeout from now.
            if (deadline > this.timeoutDeadline) {
                this.timeoutDeadline = deadline;
                if (this.timeoutFuture != null) {
                    this.timeoutFuture.cancel(false);
                }

                // Force-release the lock once the timeout elapses
                this.timeoutFuture = this.executor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (TimedWakeLock.this.lockObject) {
                            if (TimedWakeLock.this.isHeld()) {
                                Log.e(StringTable.lookup(4455), String.valueOf(TimedWakeLock.this.fullWakeLockName).concat(StringTable.lookup(4456)));
                                TimedWakeLock.this.drainCallbacks();
                                if (!TimedWakeLock.this.isHeld()) {
                                    return;
                                }

                                // Setting the count to 1 makes the decrement in releaseIfUnused
                                // reach 0 in counted mode, so every outstanding hold is dropped at
                                // once.
                                TimedWakeLock.this.referenceCount = 1;
                                TimedWakeLock.this.releaseIfUnused();
                            }
                        }
                    }
                }, effectiveTimeout, TimeUnit.MILLISECONDS);
            }
        }
    }
}
