/*
 * Queues session reports on a shared background executor through a lazily created singleton.
 * submitWithTimestampStamp throttles resending a fatal report for a session to once every 30
 * seconds and then calls submitFatal. submitFatal requires context to be set first, and checks the
 * session file and network type before queueing a FatalRecord. submitEvent queues a timestamped
 * SessionReportTask without using any instance state.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

import hooks.android.StringTable;

import o.BackgroundExecutor;
import o.SessionReportTask;

import org.json.JSONObject;

public class SessionReporter {
    public static SessionReporter instance;
    public Context context;

    static {
        new HashMap<>();
    }

    public final void submitWithTimestampStamp(String sessionId, String timestamp) {
        SessionFile sessionFile = SessionLookup.findSessionFile(sessionId, timestamp);
        String logTag = StringTable.get(25490);
        // A report is sent only when no session file exists or when the file is already marked
        // reported. An unreported file just produces a debug log.
        if (sessionFile == null || sessionFile.reported) {
            SessionFile sessionFile2 = SessionLookup.findSessionFile(sessionId, timestamp);
            long lastTimeSent = sessionFile2 != null ? sessionFile2.timestamp : 0;
            long now = System.currentTimeMillis();
            // For example, a file last sent at 10000 ms with now at 45000 ms gives 35000 ms, which
            // exceeds 30000, so it is sent again. With no file, lastTimeSent is 0 and the check
            // passes.
            if (now - lastTimeSent > 30000) {
                Logger.verbose(logTag, StringTable.get(25492));
                SessionFile sessionFile3 = SessionLookup.findSessionFile(sessionId, timestamp);
                if (sessionFile3 != null) {
                    // Stamping the time before submitting makes a repeat call within 30 seconds
                    // take the throttled branch.
                    sessionFile3.timestamp = now;
                }
                submitFatal(sessionId, timestamp, SessionFileCache.getInstance().config.fatalJson);
                return;
            }
            Logger.trace(logTag, StringTable.get(25493));
            return;
        }
        Logger.debug(logTag, new StringBuilder(StringTable.get(25491)).append(sessionId).toString());
    }

    public static void submitEvent(String sessionId, int eventType, String eventName, JSONObject data) {
        long timestamp = System.currentTimeMillis();
        // Only event type 2 has its timestamp shifted by a stored offset before queueing.
        if (2 == eventType) {
            timestamp = TimeUtils.addOffset(StringTable.get(25480), timestamp);
        }
        SessionReportTask record = new SessionReportTask(eventName, data, sessionId, TimeUtils.typeFor(eventType), timestamp);
        BackgroundExecutor queue = BackgroundExecutor.getDefaultInstance();
        // If the executor refuses the task, only a warning is logged and the report is dropped.
        try {
            queue.executor.execute(new BackgroundExecutor.SafeRunnable(record));
        } catch (RejectedExecutionException e) {
            Logger.warning(StringTable.get(25481), StringTable.get(25482));
        }
    }

    public final void submitFatal(String sessionId, String timestamp, String jsonStr) {
        String tag = StringTable.get(25483);
        if (this.context == null) {
            Logger.warning(tag, StringTable.get(25484));
            return;
        }
        String currentNetwork = NetworkTypes.getNetworkType(this.context);
        SessionFile sessionFile = SessionLookup.findSessionFile(sessionId, timestamp);
        // The report is skipped only when the session file exists, is marked fatal, and the
        // network does not equal one particular table value.
        if (sessionFile == null || !sessionFile.isFatal || StringTable.get(25485).equals(currentNetwork)) {
            // An empty network type, or one other specific value, stops the report before anything
            // is queued.
            if (TextUtils.isEmpty(currentNetwork) || StringTable.get(25487).equals(currentNetwork)) {
                Logger.warning(tag, StringTable.get(25489));
                return;
            }
            FatalRecord record = new FatalRecord(sessionId, timestamp, jsonStr);
            BackgroundExecutor queue = BackgroundExecutor.getDefaultInstance();
            try {
                queue.executor.execute(new BackgroundExecutor.SafeRunnable(record));
            } catch (RejectedExecutionException e) {
                Logger.warning(tag, StringTable.get(25488));
            }
        } else {
            Logger.debug(tag, new StringBuilder(StringTable.get(25486)).append(currentNetwork).toString());
        }
    }

    private static SessionReporter lazyInstance() {
        SessionReporter sessionReporter;
        // Locking on the class makes concurrent first calls share a single instance.
        synchronized (SessionReporter.class) {
            if (instance == null) {
                instance = new SessionReporter();
            }
            sessionReporter = instance;
        }
        return sessionReporter;
    }

    public static SessionReporter getInstance() {
        return lazyInstance();
    }
}
