/*
 * Uploads stored crash reports: a scan task reads crash files from several places, turns each into
 * a request and hands it to one shared reporter, which fetches a token, takes upload hosts from
 * configuration and sends the request. The reporter deletes a report file once its upload task
 * completes and exposes the outcome as a task. The scan runs in a fixed order: stored events,
 * native crash files, pruning of both sets down to ten, then the files of the crash directory. The
 * reporter's constructor starts a background thread and exposes a handler bound to it.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.AGConnectNativeCrash;
import com.huawei.agconnect.crash.internal.AGConnectNativeInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.LogInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;
import com.huawei.agconnect.crash.internal.bean.StatusInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import hooks.android.StringTable;

import o.AppInstance;
import o.CrashContext;
import o.DefaultExecutors;
import o.InstanceConfig;
import o.OnCompleteListener;
import o.ResultTaskSource;
import o.Task;
import o.UploadClient;

public final class CrashReporter {
    /**
     * Created eagerly when the class is initialized, so the handler thread starts the first time
     * the class is used.
     */
    private static final CrashReporter instance = new CrashReporter();
    /**
     * Posts work to the looper of the thread started in the constructor; assigned once there.
     */
    public Handler handler;

    /**
     * Returns a task that settles only after two chained asynchronous steps: fetching tokens, then
     * uploading. It fails with the token task's exception if that step is not complete, or with
     * the upload task's exception. Otherwise it gets a null result after deletion of the report
     * file is tried, even if the deletion fails. Both listeners are registered on the main
     * executor.
     */
    public final Task<Void> reportEvent(final Context context, final CrashRequest request, final File file) {
        String path = StringTable.get(23655);
        String methodDesc = StringTable.get(23656);
        Logger.i(path, methodDesc);

        AppInstance locator = AppInstance.getInstance();
        final TokenService tokenService = locator.getService(TokenService.class);
        // Owns the task handed back to the caller; only the listeners below complete it.
        final ResultTaskSource taskHolder = new ResultTaskSource();

        Task<TokenResult> tokenInner = tokenService.getTokens();
        tokenInner.addOnCompleteListener(
                DefaultExecutors.getMainExecutor(),
                new OnCompleteListener<TokenResult>() {
                    final CrashRequest crashRequest;
                    final Context appContext;
                    final File reportFile;
                    final ResultTaskSource resultHolder;

                    {
                        crashRequest = request;
                        appContext = context;
                        reportFile = file;
                        resultHolder = taskHolder;
                    }

                    @Override
                    public final void onComplete(Task<TokenResult> result) {
                        String mMethodDesc = StringTable.get(25171);
                        String mPath = StringTable.get(25172);
                        Logger.i(mPath, mMethodDesc);

                        // Only a complete token task leads to an upload; otherwise its exception
                        // goes straight to the returned task and no file is deleted.
                        boolean success = result.isComplete();
                        if (success) {
                            Logger.d(mPath, StringTable.get(25173));
                            TokenResult tokenResult = result.getResult();
                            // The token is stored in the request's token header field before the
                            // upload starts.
                            crashRequest.token = tokenResult.getTokenString();
                            // The upload client's host list is overwritten on each report from the
                            // current configuration, so a configuration change applies to the next
                            // report.
                            UploadClient uploadManager = UploadClient.getInstance();

                            AppInstance serviceLocator =
                                    AppInstance.getInstance();
                            InstanceConfig config = serviceLocator.getConfig();
                            String key = StringTable.get(25174);
                            String hostStr = config.getString(key);

                            // A missing or empty value leaves no hosts, which makes the upload
                            // fail below.
                            if (TextUtils.isEmpty(hostStr)) {
                                uploadManager.hosts = Collections.emptyList();
                            } else {
                                String separator = StringTable.get(25175);
                                // String.split treats the separator as a regular expression and
                                // drops trailing empty entries, so a value ending with the
                                // separator adds no empty host.
                                String[] hosts = hostStr.split(separator);
                                uploadManager.hosts = Arrays.asList(hosts);
                            }

                            ResultTaskSource uploadHolder = new ResultTaskSource();
                            Task<Void> uploadTask;

                            boolean isEmpty = uploadManager.hosts.isEmpty();
                            int size = uploadManager.hosts.size();

                            // Upload only when one to ten hosts are configured
                            if (isEmpty || size > 10) {
                                String errorTag = StringTable.get(25176);
                                String errorMsg = StringTable.get(25177);
                                Logger.e(errorTag, errorMsg);

                                // Example: with eleven hosts the task fails at once with an
                                // IOException that carries the logged message, and no request is
                                // sent.
                                IOException exception = new IOException(errorMsg);
                                uploadHolder.delegate.trySetException(exception);
                                uploadTask = uploadHolder.delegate;
                            } else {
                                // The first argument is host index 0; uploadToHost receives
                                // uploadHolder and returns the task the listener below waits on.
                                uploadTask = uploadManager
                                        .uploadToHost(0, appContext, crashRequest, uploadHolder);
                            }

                            uploadTask.addOnCompleteListener(
                                    DefaultExecutors.getMainExecutor(),
                                    new OnCompleteListener<Void>() {
                                        @Override
                                        public final void onComplete(Task<Void> task) {
                                            String deleteTag = StringTable.get(12855);
                                            String deletePath = StringTable.get(12856);
                                            Logger.i(deletePath, deleteTag);

                                            // A complete upload task leads to deletion of the
                                            // report file, so a later scan no longer finds it; a
                                            // null file counts as already deleted.
                                            boolean uploadComplete = task.isComplete();
                                            if (uploadComplete) {
                                                Logger.d(deletePath,
                                                        StringTable.get(12857));
                                                File deleteFile = reportFile;
                                                boolean deleted = (deleteFile == null)
                                                        || deleteFile.delete();

                                                if (!deleted) {
                                                    String failMsg = StringTable.get(12858);
                                                    Logger.e(deletePath, failMsg);
                                                }
                                                // The caller's task succeeds even when the deletion
                                                // failed; that failure is only logged.
                                                resultHolder.delegate.trySetResult(null);
                                            } else {
                                                String errorMsg = StringTable.get(12859);
                                                Logger.e(deletePath, errorMsg);

                                                // Passes the upload failure through unchanged to the
                                                // caller's task.
                                                Exception exception = task.getException();
                                                resultHolder.delegate.trySetException(exception);
                                            }
                                        }
                                    }
                            );
                        } else {
                            Exception exception = result.getException();
                            resultHolder.delegate.trySetException(exception);
                        }
                    }
                }
        );

        // Returned at once; the main-executor listeners above complete it later.
        return taskHolder.delegate;
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * Starts a named background thread and binds the handler to its looper.
     */
    private CrashReporter() {
        String threadName = StringTable.get(23654);
        HandlerThread handlerThread = new HandlerThread(threadName);
        // start must come before getLooper, which returns null for a thread that is not alive and
        // otherwise waits until the thread has prepared its looper.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
    }

    /**
     * Runnable that scans for pending crash reports and submits each readable one through the
     * shared reporter. Submissions are not awaited, so uploads and file deletions may still be
     * running when run returns.
     */
    public static final class CrashScanTask implements Runnable {
        private final Context appContext;

        @Override
        public final void run() {
            CrashFileStore store = CrashFileStore.instance;
            Context context = appContext;
            // The store is queried with false here and with true in the pruning step below; the
            // logged count is the size of this listing.
            List<File> crashFiles = store.getEvents(context, false);
            int fileCount = crashFiles.size();
            String logMessage = StringTable.get(15820) + fileCount;
            String logTag = StringTable.get(15821);
            Logger.i(logTag, logMessage);

            Iterator<File> iterator = crashFiles.iterator();
            while (iterator.hasNext()) {
                File crashFile = iterator.next();
                EventBody body;

                try {
                    // Each file is read whole as text through the source helpers; an IOException
                    // or null text skips only that file and leaves it on disk for a later scan.
                    FileSource fileSource = FileUtils.open(crashFile);
                    String crashTag = StringTable.get(15822);
                    SourceKeys.bind(fileSource, crashTag);
                    SourceReader reader = new SourceReader(fileSource);
                    String content = reader.readText();

                    if (content != null) {
                        body = EventBody.creatByJson(content);
                    } else {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }

                // A body that parses to null is skipped without deleting the file; a parsed body
                // is sent, and reportEvent deletes the file after its upload completes.
                if (body != null) {
                    CrashRequest request = new CrashRequest();
                    request.populateFromEventBody(body);
                    CrashReporter reporter = CrashReporter.getInstance();
                    reporter.reportEvent(this.appContext, request, crashFile);
                }
            }

            Context ctx = this.appContext;
            // For native crash reports, collectInfo fills one event body, and each native file
            // below writes its own fields into that same event before a request is built from it.
            AGConnectNativeCrash nativeCrash = new AGConnectNativeCrash(ctx);
            List<File> nativeCrashFiles = nativeCrash.loadFile(ctx, false);
            nativeCrash.collectInfo();
            EventBody nativeBody = nativeCrash.getEventBody();
            Iterator<File> nativeIterator = nativeCrashFiles.iterator();

            while (true) {
                boolean hasMoreNative = nativeIterator.hasNext();
                if (!hasMoreNative) break;

                File nativeFile = nativeIterator.next();
                AGConnectNativeInfo nativeInfo;

                try {
                    FileSource nativeFileSource = FileUtils.open(nativeFile);
                    String nativeTag = StringTable.get(15822);
                    SourceKeys.bind(nativeFileSource, nativeTag);
                    SourceReader nativeReader = new SourceReader(nativeFileSource);
                    String nativeContent = nativeReader.readText();

                    if (nativeContent != null) {
                        nativeInfo = AGConnectNativeInfo.creatByJson(nativeContent);
                    } else {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }

                // When parsing yields null the native file is deleted; the other two loops leave
                // such files in place.
                if (nativeInfo == null) {
                    boolean deleted = nativeFile == null || nativeFile.delete();
                    if (!deleted) {
                        String deleteTag = StringTable.get(15821);
                        String deleteMsg = StringTable.get(15823);
                        Logger.e(deleteTag, deleteMsg);
                    }
                    continue;
                }

                String summary = nativeInfo.getSummary();
                long eventTime = nativeInfo.getEventtime();
                List<LogInfo> logInfos = nativeInfo.getLogInfos();
                List<StatusInfo> statusInfos = nativeInfo.getStatusInfos();
                String userId = nativeInfo.getUserId();

                // Overwrites the summary, time, logs, status and user on the shared event and sets
                // its type to a fixed string; fields not set here keep what collectInfo gathered.
                Event event = nativeBody.getEvent();
                event.setSummary(summary);
                event.setEventtime(eventTime);
                event.setLogInfos(logInfos);
                event.setStatusInfos(statusInfos);
                event.setUserId(userId);
                String nativeType = StringTable.get(15824);
                event.setType(nativeType);

                // The stack list holds one entry whose message is the summary and whose stack is
                // the native file's stack text.
                ArrayList<StackInfo> stackInfoList = new ArrayList<>();
                StackInfo stackInfo = new StackInfo();
                stackInfo.setMessage(summary);
                String stackTrace = nativeInfo.getStack();
                stackInfo.setStack(stackTrace);
                stackInfoList.add(stackInfo);
                event.setStack(stackInfoList);

                CrashRequest nativeRequest = new CrashRequest();
                // The request refers to the shared body, built after the event fields above were
                // set for this file.
                nativeRequest.populateFromEventBody(nativeBody);
                CrashReporter nativeReporter = CrashReporter.getInstance();
                nativeReporter.reportEvent(this.appContext, nativeRequest, nativeFile);
            }

            // Delete all but the last ten crash files
            Context outerContext = this.appContext;
            CrashFileStore fileStore = CrashFileStore.instance;
            List<File> allCrashFiles = fileStore
                    .getEvents(outerContext, true);

            int allSize = allCrashFiles.size();
            // Example: with 13 files deleteCount is 3, so the entries at indices 0, 1 and 2 are
            // deleted and the 10 from index 3 on stay; with 10 or fewer files the count is zero or
            // negative and nothing is deleted. Which files those are depends on the order of the
            // list the store returns.
            int deleteCount = allSize - 10;
            int index = 0;

            while (index < deleteCount) {
                File file = allCrashFiles.get(index);
                boolean fileDeleted = file.delete();
                // A failed delete is only logged, and the loop goes on to the next index.
                if (!fileDeleted) {
                    String delTag = StringTable.get(15821);
                    String delMsg = StringTable.get(15825);
                    Logger.e(delTag, delMsg);
                }
                index++;
            }

            // A fresh native crash helper lists the native files again after the uploads above
            // were started, then the same keep-ten rule is applied.
            AGConnectNativeCrash nativeCrash2 = new AGConnectNativeCrash(outerContext);
            List<File> allNativeCrashes = nativeCrash2
                    .loadFile(outerContext, false);

            index = 0;
            int nativeTotal = allNativeCrashes.size();
            int nativeDeleteCount = nativeTotal - 10;

            while (index < nativeDeleteCount) {
                File nativeCrashFile = allNativeCrashes.get(index);
                boolean delResult = nativeCrashFile.delete();
                if (!delResult) {
                    String delTag2 = StringTable.get(15821);
                    String delMsg2 = StringTable.get(15826);
                    Logger.e(delTag2, delMsg2);
                }
                index++;
            }

            // The crash directory is resolved from CrashContext's own context, not from this
            // task's context.
            File crashDir = CrashContext.getCrashDir(CrashContext.getInstance().context);

            List<File> manualCrashFiles;
            // No directory, or a null result from listFiles (the path is not a directory or an I/O
            // error occurred), gives an empty list, so nothing is sent from here.
            if (crashDir == null) {
                manualCrashFiles = new ArrayList<>(0);
            } else {
                File[] dirFiles = crashDir.listFiles();
                if (dirFiles == null) {
                    manualCrashFiles = Collections.emptyList();
                } else {
                    manualCrashFiles = Arrays.asList(dirFiles);
                }
            }

            // These files are read, parsed and sent the same way as the stored events in the first
            // loop.
            Iterator<File> manualIterator = manualCrashFiles.iterator();
            while (manualIterator.hasNext()) {
                File manualFile = manualIterator.next();
                EventBody manualBody;

                try {
                    FileSource manualFileSource = FileUtils.open(manualFile);
                    String manualTag = StringTable.get(15822);
                    SourceKeys.bind(manualFileSource, manualTag);
                    SourceReader manualReader = new SourceReader(manualFileSource);
                    String manualContent = manualReader.readText();

                    if (manualContent != null) {
                        manualBody = EventBody.creatByJson(manualContent);
                    } else {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }

                if (manualBody != null) {
                    CrashRequest manualRequest = new CrashRequest();
                    manualRequest.populateFromEventBody(manualBody);
                    CrashReporter manualReporter = CrashReporter.getInstance();
                    manualReporter.reportEvent(this.appContext, manualRequest, manualFile);
                }
            }
        }

        /**
         * The context is used for every file lookup and upload except the crash-directory lookup.
         */
        public CrashScanTask(Context appContext) {
            this.appContext = appContext;
        }
    }
}
