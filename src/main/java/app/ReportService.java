/*
 * Process-wide service, created lazily from the application context, that delivers Reports off the
 * caller's thread. enqueue copies a Report and hands it, as a DispatchTask, to an InitExecutor
 * that runs one task at a time on a low-priority PriorityThread. That task notifies the emojiSpans
 * listeners and then calls flushPending, which sends the report once to each distinct target Uri.
 * getAppMetadata and getScreenSize describe the app package and the display, while submit and
 * execute let other code run work on the same worker.
 */
package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import hooks.android.StringTable;
import o.FlexBuffersReference;
import o.Rattr;

public final class ReportService {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ReportService instance;
    private volatile o.AddressInfo appMetadata;
    private final Context context;
    private final InitExecutor executor;
    final List<EmojiSpan> emojiSpans;
    private final EmojiProcessorMarkExclusionCallback markExclusionCallback;
    Thread.UncaughtExceptionHandler uncaughtHandler;

    private ReportService(Context context) {
        // The application context is stored, not the one passed in, so the singleton keeps no
        // reference to an Activity.
        Context applicationContext = context.getApplicationContext();
        FlexBuffersReference.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.executor = new InitExecutor();
        this.emojiSpans = new CopyOnWriteArrayList();
        this.markExclusionCallback = new EmojiProcessorMarkExclusionCallback();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static ReportService getInstance(Context context) {
        FlexBuffersReference.checkNotNull(context);
        if (instance == null) {
            synchronized (ReportService.class) {
                if (instance == null) {
                    instance = new ReportService(context);
                }
            }
        }
        return instance;
    }

    public final o.AddressInfo getAppMetadata() {
        // Built once under the lock; later calls return the same AddressInfo.
        if (this.appMetadata == null) {
            synchronized (this) {
                if (this.appMetadata == null) {
                    o.AddressInfo info = new o.AddressInfo();
                    PackageManager packageManager = this.context.getPackageManager();
                    String packageName = this.context.getPackageName();
                    info.setAddress(packageName);
                    // The installer package name may be null, and it is stored as is.
                    info.setRegion(packageManager.getInstallerPackageName(packageName));
                    String str = null;
                    // If the lookup fails, the name stays the package name and the city stays
                    // null; the error is only logged.
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // A null or empty label keeps the package name as the display name.
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                packageName = applicationLabel.toString();
                            }
                            str = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        String name = String.valueOf(packageName);
                        Log.e(StringTable.getString(26863), name.length() != 0 ? StringTable.getString(26861).concat(name) : new String(StringTable.getString(26862)));
                    }
                    info.setName(packageName);
                    info.setCity(str);
                    this.appMetadata = info;
                }
            }
        }
        return this.appMetadata;
    }

    /**
     * Returns a new ScreenInfo on each call, holding the pixel width and height from the display
     * metrics at that moment.
     */
    public final ScreenInfo getScreenSize() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        ScreenInfo screen = new ScreenInfo();
        screen.setName(Rattr.valueOf(Locale.getDefault()));
        screen.size = displayMetrics.widthPixels;
        screen.height = displayMetrics.heightPixels;
        return screen;
    }

    /**
     * Rejects a closed report, or one already submitted, with IllegalStateException. Otherwise
     * only the copy is marked submitted and queued, so this method doesn't mark the caller's
     * object. It uses execute, so the DispatchTask is not wrapped by newTaskFor.
     */
    final void enqueue(Report report) {
        if (report.isClosed()) {
            throw new IllegalStateException(StringTable.getString(26865));
        } else if (!report.isSubmitted()) {
            Report copy = report.copy();
            copy.markSubmitted();
            this.executor.execute(new DispatchTask(this, copy));
        } else {
            throw new IllegalStateException(StringTable.getString(26864));
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Throws unless the caller runs on a PriorityThread, the thread type that NamedThreadFactory
     * gives the executor.
     */
    public static void checkExecutorThread() {
        if (!(Thread.currentThread() instanceof PriorityThread)) {
            throw new IllegalStateException(StringTable.getString(26860));
        }
    }

    final class InitExecutor extends ThreadPoolExecutor {
        final ReportService outer;

        public InitExecutor() {
            // One core thread, one maximum thread and an unbounded queue, so tasks run one at a
            // time in the order they were queued. allowCoreThreadTimeOut lets the thread exit
            // after a minute idle; a new one is created for the next task.
            super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue());
            this.outer = ReportService.this;
            setThreadFactory(new NamedThreadFactory());
            allowCoreThreadTimeOut(true);
        }

        /**
         * Wraps tasks passed to submit(Runnable), such as those from execute below, in
         * ExecutorFutureTask; submit(Callable) keeps the default newTaskFor and gets a plain
         * FutureTask.
         */
        @Override // java.util.concurrent.AbstractExecutorService
        protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
            return new ExecutorFutureTask(this, runnable, t);
        }
    }

    static final class PriorityThread extends Thread {
        PriorityThread(Runnable runnable, String str) {
            super(runnable, str);
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // Process.setThreadPriority(int) applies to the calling thread, so it is set here
            // inside run; 10 is Android's THREAD_PRIORITY_BACKGROUND.
            android.os.Process.setThreadPriority(10);
            super.run();
        }
    }

    public final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so numbering runs across every factory: the first thread gets suffix 1, the next
         * 2, and so on.
         */
        private static final AtomicInteger threadCount = new AtomicInteger();

        private NamedThreadFactory() {
        }

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            int incrementAndGet = threadCount.incrementAndGet();
            StringBuilder sb = new StringBuilder(23);
            sb.append(StringTable.getString(594));
            sb.append(incrementAndGet);
            return new PriorityThread(runnable, sb.toString());
        }
    }

    /**
     * On the worker thread the callable runs at once and a finished FutureTask comes back. Queued
     * instead, it would wait behind the running task on the only worker, and a caller on that
     * worker waiting for it would never return.
     */
    public final <V> Future<V> submit(Callable<V> callable) {
        FlexBuffersReference.checkNotNull(callable);
        if (Thread.currentThread() instanceof PriorityThread) {
            FutureTask futureTask = new FutureTask(callable);
            futureTask.run();
            return futureTask;
        }
        return this.executor.submit(callable);
    }

    public final void execute(Runnable runnable) {
        FlexBuffersReference.checkNotNull(runnable);
        // The returned Future is dropped; unlike enqueue, this goes through submit and so through
        // newTaskFor.
        this.executor.submit(runnable);
    }

    /**
     * Runs on the worker after DispatchTask has processed the report; the report must already be
     * marked submitted, which enqueue does to its copy.
     */
    private static void flushPending(Report report) {
        FlexBuffersReference.checkThread(StringTable.getString(26858));
        FlexBuffersReference.checkArgument(report.isSubmitted(), StringTable.getString(26859));
        List<ReportTarget> targets = report.getTargets();
        if (!targets.isEmpty()) {
            // each target Uri receives the report only once
            HashSet seen = new HashSet();
            for (ReportTarget target : targets) {
                Uri uri = target.getUri();
                // When several targets share a Uri, only the first in list order sends.
                if (!seen.contains(uri)) {
                    seen.add(uri);
                    target.send(report);
                }
            }
        }
    }

    /**
     * Static bridge through which DispatchTask reaches the private flushPending.
     */
    static void access$2300(ReportService service, Report report) {
        flushPending(report);
    }
}
