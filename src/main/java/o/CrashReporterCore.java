/*
 * Sets up crash reporting and prepares pending reports. The constructor stores its collaborators
 * and refuses a FirebaseApp whose aa flag is set. startReporting must succeed next: it builds the
 * marker files, user data, log files and CrashController, installs the uncaught exception handler,
 * and learns whether the previous run crashed. prepareReport must run on the background worker
 * thread. It creates the session marker, stores a resource as an internal key, finalizes sessions
 * and chains reporting behind the data collection gate. It later deletes the marker, so finding
 * the marker at startup means an earlier preparation never finished.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import hooks.android.StringTable;

public final class CrashReporterCore {
    /**
     * Set by startReporting from the CrashReporterCore$2 check; it stays false if awaiting that
     * check throws.
     */
    private boolean previousRunCrashed;
    /**
     * Package-private so CrashReporterCore$4 can delete it. It exists on disk only between the
     * start of prepareReport and the queued deletion.
     */
    MarkerFile sessionMarker;
    private MarkerFile crashMarker;
    /**
     * Null until startReporting builds it, and reset to null if startReporting fails, so
     * prepareReport depends on a successful start.
     */
    public CrashController controller;
    private final FirebaseApp firebaseApp;
    public final DataCollectionGate dataCollection;
    private final Context context;
    private final IdProvider idProvider;
    private final EventLogger eventLogger;
    public final EventSource eventSource;
    private final WorkerPool workerPool;
    public final ExecutorService executor;
    private final FileStorage fileStorage;
    /**
     * Built from the same executor service stored in executor. prepareReport checks its
     * onWorkerThread flag, and it runs CrashReporterCore$2 and CrashReporterCore$4.
     */
    private final BackgroundWorker backgroundWorker;
    private final AppSessionSubscriber sessionSubscriber;
    private final DeferredSubscription deferredSubscription;
    /**
     * Wall-clock time in milliseconds when this core was constructed.
     */
    public final long startTime;
    private final DemandCounter demandCounter;

    public CrashReporterCore(FirebaseApp firebaseApp, IdProvider idProvider, EventLogger eventLogger, DataCollectionGate dataCollectionSettings, EventSource eventSource, WorkerPool workerPool, FileStorage fileStorage, ExecutorService executorService, AppSessionSubscriber appSessionSubscriber, DeferredSubscription deferredSubscription) {
        this.firebaseApp = firebaseApp;
        this.dataCollection = dataCollectionSettings;
        // Construction fails with IllegalStateException when the app's aa flag is already set.
        if (firebaseApp.aa.get()) {
            throw new IllegalStateException(StringTable.lookup(8804));
        }
        this.context = firebaseApp.getApplicationContext();
        this.idProvider = idProvider;
        this.eventLogger = eventLogger;
        this.eventSource = eventSource;
        this.workerPool = workerPool;
        this.executor = executorService;
        this.fileStorage = fileStorage;
        this.backgroundWorker = new BackgroundWorker(executorService);
        this.sessionSubscriber = appSessionSubscriber;
        this.deferredSubscription = deferredSubscription;
        this.startTime = System.currentTimeMillis();
        this.demandCounter = new DemandCounter();
    }

    /**
     * Returns true only when setup finishes without taking the leftover-marker path. It returns
     * false when setup throws (controller is then null). It also returns false when a leftover
     * session marker led to a blocking prepareReport, whatever that call's outcome. It throws
     * IllegalStateException when the boolean that CommonUtils.values reads from the context
     * demands a build id and appInfo.buildId is null or empty.
     */
    public final boolean startReporting(AppInfo appInfo, SettingsSource settingsSource) {
        boolean requireBuildId = CommonUtils.values(this.context, StringTable.lookup(8824));
        String str = appInfo.buildId;
        if (!requireBuildId) {
            CrashLogger.getLogger().verbose(StringTable.lookup(8825));
        } else if (TextUtils.isEmpty(str)) {
            // A build id is required but missing: print the explanation and stop
            Log.e(StringTable.lookup(8835), StringTable.lookup(8836));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8837));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8838));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8838));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8839));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8840));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8841));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8842));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8836));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8843));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8836));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8844));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8845));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8846));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8847));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8838));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8838));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8838));
            Log.e(StringTable.lookup(8835), StringTable.lookup(8836));
            throw new IllegalStateException(StringTable.lookup(8843));
        }
        // The same session id string goes to UserData and to CrashController$9.
        String obj = new SessionIdentifier(this.idProvider).toString();
        try {
            this.crashMarker = new MarkerFile(StringTable.lookup(8826), this.fileStorage);
            this.sessionMarker = new MarkerFile(StringTable.lookup(8827), this.fileStorage);
            UserData userData = new UserData(obj, this.fileStorage, this.backgroundWorker);
            LogFiles logFiles = new LogFiles(this.fileStorage);
            StackTrimmer stackTrimmer = new StackTrimmer(new RepeatFilter(10));
            DeferredSubscription deferredSubscription = this.deferredSubscription;
            // User data is subscribed for metadata through the deferred subscription target before
            // the controller is built.
            deferredSubscription.target.subscribe(new SubscriberAdapter(new MetadataSubscriber(userData)));
            this.controller = new CrashController(this.context, this.backgroundWorker, this.idProvider, this.dataCollection, this.fileStorage, this.crashMarker, appInfo, userData, logFiles, new ReportCoordinator(new ReportDataCapture(this.context, this.idProvider, appInfo, stackTrimmer, settingsSource), new ReportPersistence(this.fileStorage, settingsSource, this.sessionSubscriber), ReportSender.create(this.context, settingsSource, this.demandCounter), logFiles, userData, this.idProvider), this.eventLogger, this.workerPool, this.sessionSubscriber);
            // A session marker left over means the previous start did not finish
            boolean exists = new File(this.sessionMarker.directory.filesDir, this.sessionMarker.fileName).exists();
            // The caller blocks here until the background worker answers the crash check; any
            // failure while waiting counts as no previous crash.
            Promise crashCheck = this.backgroundWorker.submit(new CrashReporterCore$2(this));
            boolean z = false;
            try {
                z = Boolean.TRUE.equals(PromiseUtils.await(crashCheck));
            } catch (Exception unused) {
            }
            this.previousRunCrashed = z;
            CrashController crashController = this.controller;
            // The current default handler is read first and passed, with the settings and native
            // crash source, into the new UncaughtCrashHandler before that handler replaces it.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            crashController.settings = settingsSource;
            // The settings must be assigned before CrashController$9 is queued with the session
            // id, so the queued work sees them.
            crashController.backgroundWorker.submit(new CrashController$9(crashController, obj));
            CrashController$2 crashListener = new CrashController$2(crashController);
            Thread.setDefaultUncaughtExceptionHandler(crashController.crashHandler = new UncaughtCrashHandler(crashListener, settingsSource, defaultUncaughtExceptionHandler, crashController.nativeCrashes));
            // The blocking path runs only when the session marker was left over and CommonUtils.aa
            // holds for the context. Otherwise execution falls through to return true.
            if (exists && CommonUtils.aa(this.context)) {
                CrashLogger.getLogger().debug(StringTable.lookup(8828));
                Future<?> submit = this.executor.submit(new CrashReporterCore$3(this, settingsSource));
                CrashLogger.getLogger().debug(StringTable.lookup(8829));
                // Give the unfinished start up to three seconds to complete
                try {
                    // Every outcome returns false, including a timeout. A timed-out task is not
                    // cancelled and may keep running on the executor.
                    submit.get(3L, TimeUnit.SECONDS);
                    return false;
                } catch (InterruptedException e) {
                    CrashLogger.getLogger().error(StringTable.lookup(8832), e);
                    return false;
                } catch (ExecutionException e2) {
                    CrashLogger.getLogger().error(StringTable.lookup(8831), e2);
                    return false;
                } catch (TimeoutException e3) {
                    CrashLogger.getLogger().error(StringTable.lookup(8830), e3);
                    return false;
                }
            }
        } catch (Exception e4) {
            // Any setup failure is logged and controller is cleared, so no partly built controller
            // is left behind.
            CrashLogger.getLogger().error(StringTable.lookup(8834), e4);
            this.controller = null;
            return false;
        }
        CrashLogger.getLogger().debug(StringTable.lookup(8833));
        return true;
    }

    /**
     * Throws IllegalStateException unless called on the background worker thread. It then creates
     * the session marker, and every path through the try block, including early returns and
     * failures, queues the marker's deletion in finally. It returns a failed promise when settings
     * disable report collection or a step throws. It returns a promise already completed with null
     * when no report files are pending. Otherwise it returns the collection decision chained into
     * CrashController$3 with the settings task.
     */
    final Promise<Void> prepareReport(SettingsSource settingsSource) {
        // Serves both as the debug message and as the exception message when collection is
        // disabled.
        String lookup = StringTable.lookup(8805);
        if (!Boolean.TRUE.equals(this.backgroundWorker.onWorkerThread.get())) {
            throw new IllegalStateException(StringTable.lookup(8823));
        }
        // The boolean result is ignored; if the file already exists, createNewFile returns false
        // and the existing marker stays.
        this.sessionMarker.createFile();
        CrashLogger.getLogger().verbose(StringTable.lookup(8806));
        Promise result;
        try {
            // This core's event handler is registered with the event source before any report
            // work.
            this.eventSource.onEvent(new CoreEventHandler(this));
            CrashController crashController = this.controller;
            try {
                String lookup2 = StringTable.lookup(8807);
                // The resource is looked up through the controller's class loader; a missing
                // loader or resource is only logged and the key step is skipped.
                ClassLoader classLoader = crashController.getClass().getClassLoader();
                InputStream inputStream = null;
                if (classLoader == null) {
                    CrashLogger.getLogger().warn(StringTable.lookup(8808));
                } else {
                    inputStream = classLoader.getResourceAsStream(lookup2);
                    if (inputStream == null) {
                        CrashLogger.getLogger().info(StringTable.lookup(8809));
                    }
                }
                byte[] bArr = null;
                String encodeToString = null;
                if (inputStream != null) {
                    CrashLogger.getLogger().debug(StringTable.lookup(8810));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Reads in 1024-byte chunks until read returns -1; a 2500-byte resource
                    // arrives as 1024, 1024 and 452 bytes. The whole array is then Base64 encoded
                    // with flag 0, the default that wraps lines.
                    byte[] bArr2 = new byte[1024];
                    int read = inputStream.read(bArr2);
                    while (true) {
                        if (read == -1) {
                            bArr = byteArrayOutputStream.toByteArray();
                            break;
                        } else {
                            byteArrayOutputStream.write(bArr2, 0, read);
                            read = inputStream.read(bArr2);
                        }
                    }
                    encodeToString = Base64.encodeToString(bArr, 0);
                }
                if (encodeToString != null) {
                    String lookup3 = StringTable.lookup(8811);
                    try {
                        // An IllegalArgumentException from setKey is rethrown only when the
                        // context is non-null and CommonUtils.read holds for it. Otherwise it is
                        // logged and preparation continues.
                        crashController.userData.internalKeys.setKey(lookup3, encodeToString);
                    } catch (IllegalArgumentException e) {
                        Context context = crashController.context;
                        if (context == null || !CommonUtils.read(context)) {
                            CrashLogger.getLogger().error(StringTable.lookup(8812));
                        } else {
                            throw e;
                        }
                    }
                    CrashLogger.getLogger().info(StringTable.lookup(8813));
                }
            } catch (IOException e2) {
                // An IOException while reading the resource is logged at debug level only, and
                // preparation moves on to the settings check.
                CrashLogger.getLogger().debug(StringTable.lookup(8814), e2);
            }
            // When current settings disable report collection, an already failed promise is
            // returned, and the finally block still queues the marker deletion.
            if (!settingsSource.getSettings().featureFlags.collectReports) {
                CrashLogger.getLogger().debug(lookup);
                RuntimeException runtimeException = new RuntimeException(lookup);
                SettablePromise<Void> settablePromise = new SettablePromise<>();
                settablePromise.setException(runtimeException);
                return settablePromise;
            }
            // A failed finalization only produces a warning, and report handling continues.
            if (!this.controller.finalizeSessions(settingsSource)) {
                CrashLogger.getLogger().warn(StringTable.lookup(8815));
            }
            CrashController crashController2 = this.controller;
            // Settings are requested asynchronously now and handed to CrashController$3, which
            // runs after the collection decision completes.
            Promise<AppSettings> settingsTask = settingsSource.getSettingsAsync();
            ReportPersistence reportPersistence = crashController2.reportingCoordinator.reportPersistence;
            // Nothing is pending only when the reports, priority reports and native reports
            // directories all list no files. unsentReportsAvailable is then set to false and the
            // returned promise is already complete.
            if (FileStorage.safeList(reportPersistence.fileStorage.reportsDir.listFiles()).isEmpty() && FileStorage.safeList(reportPersistence.fileStorage.priorityReportsDir.listFiles()).isEmpty() && FileStorage.safeList(reportPersistence.fileStorage.nativeReportsDir.listFiles()).isEmpty()) {
                CrashLogger.getLogger().verbose(StringTable.lookup(8816));
                crashController2.unsentReportsAvailable.promise.trySetResult(Boolean.FALSE);
                SettablePromise settablePromise2 = new SettablePromise<>();
                result = settablePromise2;
                settablePromise2.setResult(null);
            } else {
                CrashLogger.getLogger().verbose(StringTable.lookup(8817));
                boolean enabled = crashController2.dataCollection.isEnabled();
                Promise collectionTask;
                // With collection enabled, unsentReportsAvailable is set to false and the decision
                // is an already completed TRUE promise.
                if (enabled) {
                    CrashLogger.getLogger().debug(StringTable.lookup(8818));
                    crashController2.unsentReportsAvailable.promise.trySetResult(Boolean.FALSE);
                    SettablePromise settablePromise3 = new SettablePromise<>();
                    collectionTask = settablePromise3;
                    settablePromise3.setResult(Boolean.TRUE);
                } else {
                    // With collection disabled, unsentReportsAvailable is set to true and the
                    // chain waits on awaitEnabled through CrashController$5. That result is then
                    // passed with the worker pool's executor to PromiseUtils.withExecutor.
                    CrashLogger.getLogger().debug(StringTable.lookup(8819));
                    CrashLogger.getLogger().verbose(StringTable.lookup(8820));
                    crashController2.unsentReportsAvailable.promise.trySetResult(Boolean.TRUE);
                    Promise enabledTask = crashController2.dataCollection.awaitEnabled().then(new CrashController$5(crashController2));
                    CrashLogger.getLogger().debug(StringTable.lookup(8821));
                    collectionTask = PromiseUtils.withExecutor(enabledTask, crashController2.workerPool.executor);
                }
                result = collectionTask.then(new CrashController$3(crashController2, settingsTask));
            }
        } catch (Exception e3) {
            // Any exception inside the try block is logged and returned as a failed promise rather
            // than thrown.
            CrashLogger.getLogger().error(StringTable.lookup(8822), e3);
            SettablePromise<Void> settablePromise4 = new SettablePromise<>();
            settablePromise4.setException(e3);
            return settablePromise4;
        } finally {
            this.backgroundWorker.submit(new CrashReporterCore$4(this));
        }
        return result;
    }
}
