/*
 * Sends persisted crash reports and builds report parts from logs, custom keys, rollout
 * assignments and process exit info. sendReports loads stored reports and fills in installation
 * identity where it is missing. It then queues each report on the sender and attaches a
 * ReportCleanupContinuation, which deletes the report file after a successful send. The static
 * helpers take an event or exit record and build report objects from the given stores, rebuilding
 * an event only when they have something to add.
 */
package app;

import android.app.ApplicationExitInfo;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import hooks.android.StringTable;
import o.CrashLogger;

public final class ReportCoordinator {
    final CrashDataCapture contextData;
    final ReportStore propertySource;
    final MetadataStore campaign;
    private final ReportSender scheduler;
    final LogFileSource keys;
    private final InstallationIdProvider requestFactory;

    ReportCoordinator(CrashDataCapture contextData, ReportStore reportStore, ReportSender sender, LogFileSource logSource, MetadataStore metadata, InstallationIdProvider idProvider) {
        this.contextData = contextData;
        this.propertySource = reportStore;
        this.scheduler = sender;
        this.keys = logSource;
        this.campaign = metadata;
        this.requestFactory = idProvider;
    }

    /**
     * A null sessionId sends every stored report; otherwise only reports with that exact session
     * id are queued. The boolean passed to enqueueReport records which of the two cases applies.
     * The returned task combines every per-report continuation task through TaskGroups.whenAll.
     */
    public final Task<Void> sendReports(Executor executor, String sessionId) {
        List<PersistedReport> reports = this.propertySource.loadReports();
        ArrayList tasks = new ArrayList();
        for (PersistedReport report : reports) {
            if (sessionId == null || sessionId.equals(report.getSessionId())) {
                tasks.add(this.scheduler.queue.enqueueReport(withSettings(report), sessionId != null).task.continueWith(executor, new ReportCleanupContinuation(this)));
            }
        }
        return TaskGroups.whenAll(tasks);
    }

    private PersistedReport withSettings(PersistedReport report) {
        // A report missing either value is rebuilt with the installation id and token fetched
        // here, keeping its session id and file. A complete report is returned unchanged.
        if (report.getReport().read() == null || report.getReport().valueOf() == null) {
            InstallationInfo installation = this.requestFactory.fetchInstallation(true);
            return new SimplePersistedReport(report.getReport().aa(installation.installationId).values(installation.installationToken), report.getSessionId(), report.getReportFile());
        }
        return report;
    }

    static CrashlyticsReport.aa.getCharacterSetECIByName addSessionInfo(CrashlyticsReport.aa.getCharacterSetECIByName event, LogFileSource logSource, MetadataStore metadata) {
        CrashlyticsReport.aa.getCharacterSetECIByName.values value = event.getValue();
        // A missing log only logs a warning and leaves the event's log field untouched.
        String logContent = logSource.logStore.readLog();
        if (logContent != null) {
            value.valueOf(CrashlyticsReport.aa.getCharacterSetECIByName.F.getCharacterSetECIByName().valueOf(logContent).valueOf());
        } else {
            CrashLogger.getLogger().warn(StringTable.get(4904));
        }
        List<CrashlyticsReport.F> sortedList = toSortedList(metadata.customKeys.reference.getReference().toMap());
        List<CrashlyticsReport.F> sortedList2 = toSortedList(metadata.internalKeys.reference.getReference().toMap());
        // Keys are attached only when at least one of the two lists is non-empty, so an event with
        // no keys keeps its original value.
        if (!sortedList.isEmpty() || !sortedList2.isEmpty()) {
            value.aa(event.F().getCharacterSetECIByValue().aa(sortedList).valueOf(sortedList2).values());
        }
        return value.aa();
    }

    static CrashlyticsReport.aa.getCharacterSetECIByName addAssignments(CrashlyticsReport.aa.getCharacterSetECIByName event, MetadataStore metadata) {
        List<CrashlyticsReport.aa.getCharacterSetECIByName.aa_2> assignments = metadata.rollouts.getAssignments();
        // With no assignments, the same event object is returned without rebuilding.
        if (assignments.isEmpty()) {
            return event;
        }
        CrashlyticsReport.aa.getCharacterSetECIByName.values value = event.getValue();
        value.F(CrashlyticsReport.aa.getCharacterSetECIByName.RemoteActionCompatParcelizer.valueOf().values(assignments).values());
        return value.aa();
    }

    /**
     * Each entry becomes one attribute built from its key and value. The list is sorted by
     * AttributeKeyComparator and wrapped as unmodifiable, so an empty map yields an empty
     * read-only list.
     */
    private static List<CrashlyticsReport.F> toSortedList(Map<String, String> map) {
        ArrayList arrayList = new ArrayList();
        arrayList.ensureCapacity(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(CrashlyticsReport.F.aa().aa(entry.getKey()).valueOf(entry.getValue()).values());
        }
        Collections.sort(arrayList, new AttributeKeyComparator());
        return Collections.unmodifiableList(arrayList);
    }

    static CrashlyticsReport.valueOf fromExitInfo(ApplicationExitInfo applicationExitInfo) {
        String trace;
        String traceContent = null;
        try {
            InputStream traceInputStream = applicationExitInfo.getTraceInputStream();
            if (traceInputStream != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The trace is copied in 8192-byte chunks until read returns -1, then decoded as
                // UTF-8.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = traceInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                traceContent = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
            }
            trace = traceContent;
        } catch (IOException e) {
            CrashLogger.getLogger().error(new StringBuilder(StringTable.get(4902)).append(applicationExitInfo.toString()).append(StringTable.get(4903)).append(e).toString());
            trace = null;
        }
        return CrashlyticsReport.valueOf.RemoteActionCompatParcelizer().F(applicationExitInfo.getImportance()).F(applicationExitInfo.getProcessName()).getCharacterSetECIByName(applicationExitInfo.getReason()).valueOf(applicationExitInfo.getTimestamp()).valueOf(applicationExitInfo.getPid()).aa(applicationExitInfo.getPss()).F(applicationExitInfo.getRss()).values(trace).values();
    }
}
