/*
 * Installs one process-wide uncaught exception handler. When crash collection is enabled, it
 * builds a crash event from the throwable and its cause chain, every thread with a stack, user
 * metadata and stored logs. It saves that event to a file and starts a background upload, waiting
 * up to one second for it. It then forwards the crash at most once to a handler that later
 * replaced it as the default, and at most once to the handler it was created with, or kills the
 * process if there is none. Five seconds after construction, a check on the main looper puts the
 * singleton back as the default handler if another one took its place.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.HeaderInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;
import com.huawei.agconnect.crash.internal.bean.ThreadInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.CrashConfig;
import app.CrashFileStore;
import app.CrashRequest;
import app.LogStoreManager;
import app.MetadataStore;
import hooks.android.StringTable;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Static, so the replacing handler is called at most once per process, even when several
     * threads crash.
     */
    private static final AtomicBoolean forwarded = new AtomicBoolean(false);
    private static CrashHandler instance = null;
    /**
     * Static guard so originalHandler runs at most once per process.
     */
    private static final AtomicBoolean originalCalled = new AtomicBoolean(false);
    /**
     * Set on the first reported crash and never cleared here. Any later crash in the same process
     * is only logged, not reported again.
     */
    private static final AtomicBoolean reporting = new AtomicBoolean(false);
    /**
     * Package-private so that CrashReportTask can read it when it sends the report.
     */
    Context context;
    private EventBody eventBody;
    /**
     * The handler passed to getInstance. It is the last one called, and if it is null the process
     * is killed instead.
     */
    private Thread.UncaughtExceptionHandler originalHandler;
    /**
     * Filled in by DefaultHandlerCheck and called before originalHandler.
     */
    private Thread.UncaughtExceptionHandler otherHandler;

    // Takes the default handler back if another one replaced it, and keeps that one to forward to.
    class DefaultHandlerCheck implements Runnable {
        @Override
        public final void run() {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The comparison is by class name, not by identity, so any CrashHandler that is
            // already the default counts as this one.
            if (defaultUncaughtExceptionHandler == null || CrashHandler.class.getName().equals(defaultUncaughtExceptionHandler.getClass().getName())) {
                Logger.d(StringTable.get(14755), StringTable.get(14756));
                return;
            }
            // Uses the same lock as uncaughtException, so otherHandler cannot change while a crash
            // is being handled.
            synchronized (CrashHandler.this) {
                StringBuilder sb = new StringBuilder(StringTable.get(15793));
                sb.append(defaultUncaughtExceptionHandler.getClass().getName());
                Logger.i(StringTable.get(15794), sb.toString());
                CrashHandler.this.otherHandler = defaultUncaughtExceptionHandler;
            }
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
        }
    }

    /**
     * Private, so instances come only from getInstance. Installing the object as the default
     * handler is left to the caller.
     */
    private CrashHandler(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.originalHandler = uncaughtExceptionHandler;
        this.otherHandler = null;
        // The check runs once, 5000 ms later, on the main thread. It is not repeated afterwards.
        new Handler(Looper.getMainLooper()).postDelayed(new DefaultHandlerCheck(), 5000L);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // Serializes crashes from several threads, so they are handled one at a time.
        synchronized (this) {
            try {
                CrashConfig config = CrashConfig.getInstance();
                o.CrashConfig.getInstance().load(CrashConfig.instance);
                if (config.enableCrashCollection) {
                    AtomicBoolean atomicBoolean = reporting;
                    if (atomicBoolean.get()) {
                        Logger.e(StringTable.get(15795), StringTable.get(15796));
                    } else {
                        atomicBoolean.set(true);
                        StringBuilder sb = new StringBuilder(StringTable.get(15797));
                        sb.append(th);
                        sb.append(StringTable.get(15798));
                        sb.append(thread.getName());
                        Logger.e(StringTable.get(15799), sb.toString());
                        // With a null throwable or context, no event is built, but the crash is
                        // still forwarded below.
                        if (th != null && this.context != null) {
                            DeviceInfo deviceInfo = new DeviceInfo.Builder(this.context).build();
                            Event.Builder builder = new Event.Builder(this.context);
                            builder.level(0);
                            builder.device(deviceInfo);
                            builder.now();
                            builder.summary(th);
                            // The top throwable's StackInfo is built with false and each cause's
                            // with true.
                            StackInfo.Builder stackBuilder = new StackInfo.Builder(th, false);
                            Throwable current = th;
                            // Adds the stack of the throwable and of each of its causes.
                            while (true) {
                                builder.addStack(stackBuilder.build());
                                Throwable cause = current.getCause();
                                // Example: A caused by B, where B has no cause, adds stacks
                                // A(false) and B(true), then the loop stops.
                                if (cause == null) {
                                    break;
                                }
                                stackBuilder = new StackInfo.Builder(cause, true);
                                current = cause;
                            }
                            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                                // Threads whose stack array is empty are left out of the event.
                                if (entry.getValue().length > 0) {
                                    builder.addThread(new ThreadInfo.Builder(entry.getKey()).build());
                                }
                            }
                            builder.userId(MetadataStore.getInstance().getUserId());
                            builder.statusInfoList(MetadataStore.getInstance().toStatusInfoList());
                            builder.logInfoList(LogStoreManager.getInstance().readLogs());
                            Event event = builder.build();
                            HeaderInfo headerInfo = new HeaderInfo.Builder(this.context).build();
                            this.eventBody = new EventBody();
                            this.eventBody.setEvent(event);
                            this.eventBody.setHeader(headerInfo);
                            // The event is written to disk before the upload, so it is kept even
                            // if the upload does not finish in time.
                            File saveEvent = CrashFileStore.instance.saveEvent(this.context, this.eventBody);
                            CrashRequest eventPayload = new CrashRequest();
                            eventPayload.populateFromEventBody(this.eventBody);
                            // ReportCompleteListener counts this down when the report task
                            // completes, whether it succeeds or fails.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            Tasks.callOnBackground(new CrashReportTask(this, eventPayload, saveEvent, countDownLatch));
                            try {
                                // Waits at most one second. On timeout it only logs and goes on to
                                // forward the crash, so the process may end before the upload
                                // finishes.
                                if (!countDownLatch.await(1L, TimeUnit.SECONDS)) {
                                    Logger.e(StringTable.get(15800), StringTable.get(15801));
                                }
                            } catch (InterruptedException e) {
                                Logger.e(StringTable.get(15802), e.getMessage());
                            }
                        }
                    }
                } else {
                    Logger.i(StringTable.get(15803), StringTable.get(15804));
                }
                // Forwarding runs whether or not collection is enabled, and also after a repeated
                // crash.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.otherHandler;
                AtomicBoolean forwardedFlag = forwarded;
                if (uncaughtExceptionHandler != null && !forwardedFlag.get()) {
                    forwardedFlag.set(true);
                    Logger.d(StringTable.get(15805), StringTable.get(15806));
                    this.otherHandler.uncaughtException(thread, th);
                }
            } catch (Throwable ignored) {
                Logger.e(StringTable.get(15807), StringTable.get(15808));
            }
            Logger.d(StringTable.get(15809), StringTable.get(15810));
            if (this.originalHandler != null) {
                AtomicBoolean originalFlag = originalCalled;
                if (!originalFlag.get()) {
                    originalFlag.set(true);
                    this.originalHandler.uncaughtException(thread, th);
                }
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }

    /**
     * Lazily creates the singleton under the class lock. Only the arguments of the first call are
     * used; later calls get the same object and their arguments are ignored.
     */
    public static CrashHandler getInstance(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        CrashHandler crashHandler;
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler(context, uncaughtExceptionHandler);
            }
            crashHandler = instance;
        }
        return crashHandler;
    }
}
