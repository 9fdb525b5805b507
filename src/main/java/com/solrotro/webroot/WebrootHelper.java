/*
 * Runs a background malware scan of running packages through the obdator engine and turns the
 * engine's risk score details into a ScnInput for a listener. start() stops early when the feature
 * flag is off or no JSON is stored in preferences. Otherwise a CheckTask probes the application
 * context on a pool thread, and on success it launches a ScanTask. ScanTask.runScan gathers counts
 * and found apps into a ScanReport, saves it as JSON and sets the shared static scanStatus. Its
 * onPostExecute then calls deliverResult, which on COMPLETED builds the ScnInput from the score
 * details plus a ScanReport read back from shared preferences.
 */
package com.solrotro.webroot;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;
import com.solrotro.pfm.input.scn.ScnInput;
import com.obdator.engine.DefinitionMetadata;
import com.obdator.engine.MalwareFoundAppList;
import com.obdator.engine.MalwareFoundItemApp;
import com.obdator.engine.RiskScore;
import com.obdator.engine.Scanner;
import com.obdator.engine.common.EngineLicenseManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import o.JsonMapper;
import o.JsonMapperBuilder;
import common.JsonUtils;
import common.PreferenceStore;
import o.BoxedTypes;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebrootHelper {
    /**
     * Set by runScan on the worker thread, then read and reset to null by deliverResult on the
     * main thread; AsyncTask orders doInBackground before onPostExecute, so the value is visible
     * there.
     */
    public static ScanStatus scanStatus;
    /**
     * Receives every delivered result; deliverResult calls it without a null check, so it must be
     * assigned before any ScanTask finishes.
     */
    public static ScanResultListener resultListener;

    /**
     * Carries CheckTask's outcome back to start(); it is invoked from onPostExecute, so it runs on
     * the main thread.
     */
    interface ResultCallback {
        void onResult(boolean success);
    }
    
    /**
     * deliverResult builds a ScnInput only for COMPLETED; every other value is passed to the
     * listener with null data.
     */
    public enum ScanStatus {
        STARTED, COMPLETED, FAILED, DISABLED
    }

    /**
     * Called once per finished ScanTask with the status and, only when that status is COMPLETED,
     * the built ScnInput.
     */
    public interface ScanResultListener {
        void onScanResult(ScanStatus status, ScnInput data);
    }
    
    /**
     * Entry point. It returns quietly, with an optional debug log, when webroot is disabled or no
     * stored JSON is found. Otherwise it chains CheckTask and then ScanTask on
     * AsyncTask.THREAD_POOL_EXECUTOR.
     */
    public static void start() {
        String tag = StringTable.get(9147);
        // emptyText is used both as the fallback log text and as the value the trimmed stored JSON
        // is compared against.
        String emptyText = StringTable.get(9148);
        if(!GBApplication.webrootEnabled) {
            if (GBApplication.isLoggingEnabled()) {
                String message = StringTable.get(9152);
                // Log.d receives the fallback text whenever the looked-up message is empty; the
                // same pattern is repeated for every log call in this class.
                Log.d(tag, !TextUtils.isEmpty(message) ? message : emptyText);
            }
            return;
        }
        
        Context context = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceStore.preferencesName;
        // Uses PreferenceStore's configured file name when one is set, else a fixed name from
        // StringTable; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPref = preferencesName == null
                ? context.getSharedPreferences(StringTable.get(9149), 0)
                : context.getSharedPreferences(preferencesName, 0);
                
        final String json = sharedPref.getString(StringTable.get(9150), null);
        // Whitespace-only JSON is treated as missing, because it is trimmed before the comparison.
        if (json == null || json.trim().equals(emptyText)) {
            if (GBApplication.isLoggingEnabled()) {
                String message = StringTable.get(9151);
                Log.d(tag, !TextUtils.isEmpty(message) ? message : emptyText);
            }
            return;
        }
        // json is captured as final for the anonymous callback; the callback runs on the main
        // thread, and that is where ScanTask is started.
        CheckTask check = new CheckTask(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if(result) {
                        // executeOnExecutor runs the scan on the shared thread pool, so it does
                        // not queue behind other AsyncTasks on the serial default executor.
                        new ScanTask(json).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        return;
                    }
                    // A false result ends the flow: no ScanTask runs, so neither deliverResult nor
                    // the listener is called for this start().
                    if(GBApplication.isLoggingEnabled()) {
                        String message = StringTable.get(26646);
                        Log.d(StringTable.get(26648), TextUtils.isEmpty(message) ? StringTable.get(26647) : message);
                    }
                }
            });
        check.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    
    /**
     * Must run after runScan has set scanStatus. It builds data only for COMPLETED and forwards
     * FAILED or any other value with null data. It then clears scanStatus, so the next delivery
     * reflects only the next scan.
     */
    public static void deliverResult() {
        ScnInput data = null;
        
        if(ScanStatus.COMPLETED.equals(scanStatus)) {
            data = buildScanInput();
        }
        
        resultListener.onScanResult(scanStatus, data);
        scanStatus = null;
    }
    
    /**
     * Checks on a pool thread that the application context can be obtained, and reports true or
     * false to its callback on the main thread.
     */
    static final class CheckTask extends AsyncTask<String, Void, Boolean> {
        private ResultCallback callback;
        
        CheckTask(ResultCallback callback) {
            this.callback = callback;
        }
        
        /**
         * Any Throwable from getInstance or getApplicationContext, errors included, is logged and
         * turned into false; the context obtained is discarded.
         */
        private static Boolean checkEngine() {
            try {
                GBApplication.getInstance().getApplicationContext();
            } catch(Throwable e) {
                String message = new StringBuilder(StringTable.get(18438)).append(e).toString();
                if(GBApplication.isLoggingEnabled()) Log.d(StringTable.get(18440), TextUtils.isEmpty(message) ? StringTable.get(18439) : message);
                return false;
            }
            
            return true;
        }

        @Override
        protected Boolean doInBackground(String[] params) {
            return checkEngine();
        }
        
        @Override
        protected void onPostExecute(final Boolean result) {
            super.onPostExecute(result);
            
            // A null callback silently drops the result. result is never null here because
            // checkEngine returns only true or false, so unboxing into onResult(boolean) cannot
            // meet null.
            if(callback != null) {
                callback.onResult(result);
            }
        }
    }

    /**
     * Runs runScan off the main thread and then delivers the result on the main thread;
     * onPostExecute does not read the returned ScanReport.
     */
    public static final class ScanTask extends AsyncTask<Void, Void, ScanReport> {
        
        String savedJson;
        
        public ScanTask() {
        
        }
        
        ScanTask(String json) {
            savedJson = json;
        }

        @Override
        protected ScanReport doInBackground(Void[] params) {
            return runScan();
        }
        
        @Override
        protected void onPostExecute(final ScanReport result) {
            // deliverResult works from the static scanStatus that runScan set, not from the result
            // argument.
            deliverResult();
        }

        /**
         * First initialises the engine licence, clears the previous found list and scans running
         * packages, then fills a ScanReport. Success sets scanStatus to COMPLETED; any Exception
         * sets FAILED and report.failed. In both cases the finally block records the duration and
         * saves the report as JSON through PreferenceStore.
         */
        private static ScanReport runScan() {
            String savedReportKey = StringTable.get(16643);
            String savedResultDurationLogPrefix = StringTable.get(16644);
            String savedResultDurationLogPostfix = StringTable.get(16645);
            String historyTag = StringTable.get(16646);
            
            Context ctx = GBApplication.getInstance().getApplicationContext();
            
            long start = System.currentTimeMillis();
            ScanReport report = new ScanReport();

            try {
                // The licence is initialised before the list is cleared or any scan runs; the
                // first StringTable argument is upper-cased before it is passed.
                EngineLicenseManager.initLicense(ctx, StringTable.get(16647).toUpperCase(), null, StringTable.get(16648));
                // Clearing first means MalwareFoundAppList.size afterwards counts only this scan's
                // findings.
                MalwareFoundAppList.clearList(ctx);
                Scanner.scanRunningPackages(ctx);
                
                report.foundCount = MalwareFoundAppList.size(ctx);
                ActivityManager am = (ActivityManager) ctx.getSystemService(StringTable.get(16649));
                // processCount is the number of running app processes at scan end, independent of
                // foundCount.
                report.processCount = am.getRunningAppProcesses().size();
                if(report.durationSeconds <= 0) report.durationSeconds = 1;
                String resultBeforeMessage = new StringBuilder(StringTable.get(16650)).append(report.processCount).toString();
                if (GBApplication.isLoggingEnabled()) Log.d(historyTag, TextUtils.isEmpty(resultBeforeMessage) ? savedResultDurationLogPostfix : resultBeforeMessage);
                String resultMessage = new StringBuilder(StringTable.get(16651)).append(report.foundCount).toString();
                if (GBApplication.isLoggingEnabled()) Log.d(historyTag, TextUtils.isEmpty(resultMessage) ? savedResultDurationLogPostfix : resultMessage);
               
                // Only when something was found is one AppInfo built per non-null list item, so
                // apps can be shorter than foundCount. With nothing found, apps stays null and
                // hasCustomType keeps its default false.
                if(report.foundCount != 0) {
                    try {
                        Context context = GBApplication.getInstance().getApplicationContext();
                        MalwareFoundItemApp mApp;
                        report.apps = new ArrayList<>();
                        report.hasCustomType = false;
                        
                        for (int i = 0; i < report.foundCount; i++) {
                            mApp = MalwareFoundAppList.get(context, i);
                            
                            if(mApp != null) {
                                ScanReport.AppInfo appInfo = new ScanReport.AppInfo();
                                appInfo.displayName = mApp.getDisplayName();
                                appInfo.packageName = mApp.getPackageName();
                                // Every AppInfo built here gets type 1.
                                appInfo.type = 1;
                                
                                DefinitionMetadata mData = mApp.getDefMetadata(context);
                                if(mData != null) {
                                    // category is set only when the metadata has one, via its
                                    // toString; otherwise it stays null.
                                    if(mData.getCategory() != null) {
                                        appInfo.category = mData.getCategory().toString();
                                    }
                                    // A non-empty customType is stored trimmed and marks the whole
                                    // report through hasCustomType, so a single such app sets the
                                    // flag.
                                    if(mData != null && !TextUtils.isEmpty(mData.getCustomType())) {
                                        appInfo.customType = mData.getCustomType().trim();
                                        report.hasCustomType = true;
                                    }
                                }
                                
                                report.apps.add(appInfo);
                            }
                        }
                    } catch (Exception e) {
                        //NOP
                    }
                }

                scanStatus = ScanStatus.COMPLETED;
            } catch (Exception e) {
                report.failed = true;
                scanStatus = ScanStatus.FAILED;
                String message = new StringBuilder(StringTable.get(16652)).append(e).toString();
                if(GBApplication.isLoggingEnabled()) Log.e(historyTag, TextUtils.isEmpty(message) ? savedResultDurationLogPostfix : message);
            } finally {
                // Duration is in whole seconds, truncated: 1999 ms gives 1 and 999 ms gives 0. It
                // is computed for both outcomes and replaces any earlier value.
                report.durationSeconds = (int) ((System.currentTimeMillis() - start) / 1000L);
                String resultMessage2 = new StringBuilder(savedResultDurationLogPrefix).append(report.durationSeconds).toString();
                if (GBApplication.isLoggingEnabled()) Log.d(historyTag, TextUtils.isEmpty(resultMessage2) ? savedResultDurationLogPostfix : resultMessage2);
                // The report is saved even on failure, so a report with failed=true and partial
                // counts is persisted as well.
                PreferenceStore.putString(ctx, savedReportKey, new JsonMapperBuilder().build().toJson(report, ScanReport.class));
            }

            return report;
        } 
    }
    
    /**
     * Sets equal risk weights, fetches the engine's score calculation JSON, and renames its
     * top-level keys and the keys of each entry. It then replaces the names of known entries with
     * fixed texts, appends fields from a saved ScanReport, and returns the whole object as text in
     * ScnInput.wrJson.
     */
    private static ScnInput buildScanInput() {
        String key = StringTable.get(9057);        
        
        // All sixteen risk factors listed here get weight 1.0 before getScoreCalculationDetails is
        // called, so that calculation uses equal weights.
        RiskScore.RiskFactorTypeEnum.MalwareTrojan.setWeight(1.0D);
        RiskScore.RiskFactorTypeEnum.MalwareSystemMonitor.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareWorm.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareRootkit.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareSpyware.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareKeyLogger.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareUnclassified.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwareAdware.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.MalwarePUA.setWeight(1.0d);

        RiskScore.RiskFactorTypeEnum.DeviceRooted.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.ScanUpToDate.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.HostDebuggable.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.HostInEmulator.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.UnknownSources.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.UsbDebugging.setWeight(1.0d);
        RiskScore.RiskFactorTypeEnum.OsVersionUpToDate.setWeight(1.0d);

        JSONObject wr = RiskScore.getScoreCalculationDetails(GBApplication.getInstance().getApplicationContext());
        
        ScnInput data = new ScnInput();
        // osVersion is the numeric API level; osVersionName is the release string.
        data.osVersion = Build.VERSION.SDK_INT;
        data.osVersionName = Build.VERSION.RELEASE;
        
        // rename the top-level keys of the score details, each on its own
        String oldKey = StringTable.get(9058);
        String newKey = StringTable.get(9059);
        // remove returns null for an absent key, and JSONObject.put with a null value removes the
        // mapping, so a missing old key leaves no new key. Each pair has its own try, so one
        // failure does not stop the other renames.
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9060);
        newKey = StringTable.get(9061);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9062);
        newKey = StringTable.get(9063);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9064);
        newKey = StringTable.get(9065);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9066);
        newKey = StringTable.get(9067);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9068);
        newKey = StringTable.get(9069);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9070);
        newKey = StringTable.get(9071);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9072);
        newKey = StringTable.get(9073);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9074);
        newKey = StringTable.get(9075);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9076);
        newKey = StringTable.get(9077);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9078);
        newKey = StringTable.get(9079);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9080);
        newKey = StringTable.get(9081);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9082);
        newKey = StringTable.get(9083);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9084);
        newKey = StringTable.get(9085);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9086);
        newKey = StringTable.get(9087);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        oldKey = StringTable.get(9088);
        newKey = StringTable.get(9089);
        try { wr.put(newKey, wr.remove(oldKey)); } catch(Exception e) {}
        
        String nameOld, calculation;
        
        // Each element of this array is logged, has its original name read, has its keys renamed,
        // and may have its name replaced.
        JSONArray entries = JsonUtils.getArray(wr, StringTable.get(9090));
        String nameKey = StringTable.get(9091);
        JSONObject entry; String value;
        for (int i = 0; i < entries.length(); i++) {
            entry = JsonUtils.getObject(entries, i);
            
            calculation = entry.toString();
            if(GBApplication.isLoggingEnabled()) Log.d(StringTable.get(9093), TextUtils.isEmpty(calculation) ? StringTable.get(9092) : calculation);
            
            // The name is read before nameKey is moved to key below, so the comparisons further
            // down use the engine's original name.
            nameOld = JsonUtils.getString(entry, nameKey);

            // rename the keys of each entry, each on its own
            oldKey = StringTable.get(9094);
            newKey = StringTable.get(9095);
            try { entry.put(newKey, entry.remove(oldKey)); } catch(Exception e) {}
            oldKey = StringTable.get(9096);
            newKey = StringTable.get(9097);
            try { entry.put(newKey, entry.remove(oldKey)); } catch(Exception e) {}
            oldKey = StringTable.get(9098);
            newKey = StringTable.get(9099);
            try { entry.put(newKey, entry.remove(oldKey)); } catch(Exception e) {}
            oldKey = StringTable.get(9100);
            newKey = StringTable.get(9101);
            try { entry.put(newKey, entry.remove(oldKey)); } catch(Exception e) {}
            oldKey = StringTable.get(9102);
            newKey = StringTable.get(9103);
            try { entry.put(newKey, entry.remove(oldKey)); } catch(Exception e) {}

            try {
                // Moves the name value from nameKey to key, e.g. {nameKey: n} becomes {key: n}. A
                // missing nameKey leaves key absent, as with the renames above.
                entry.put(key, entry.remove(nameKey));
            } catch(Exception e) {}

            // replace the moved name by a fixed text for known names
            try {
                // A matching original name has its moved value overwritten by a fixed text;
                // unmatched names keep the engine's own name under key. A null nameOld matches
                // nothing, because equals is called on the table strings.
                if (StringTable.get(9104).equals(nameOld)) {
                    value = StringTable.get(9105);
                    entry.put(key, value);
                } else if(StringTable.get(9106).equals(nameOld)) {
                    value = StringTable.get(9107);
                    entry.put(key, value);
                } else if(StringTable.get(9108).equals(nameOld)) {
                    value = StringTable.get(9109);
                    entry.put(key, value);
                } else if(StringTable.get(9110).equals(nameOld)) {
                    value = StringTable.get(9111);
                    entry.put(key, value);
                } else if(StringTable.get(9112).equals(nameOld)) {
                    value = StringTable.get(9113);
                    entry.put(key, value);
                } else if(StringTable.get(9114).equals(nameOld)) {
                    value = StringTable.get(9115);
                    entry.put(key, value);
                } else if(StringTable.get(9116).equals(nameOld)) {
                    value = StringTable.get(9117);
                    entry.put(key, value);
                } else if(StringTable.get(9118).equals(nameOld)) {
                    value = StringTable.get(9119);
                    entry.put(key, value);
                } else if(StringTable.get(9120).equals(nameOld)) {
                    value = StringTable.get(9121);
                    entry.put(key, value);
                } else if(StringTable.get(9122).equals(nameOld)) {
                    value = StringTable.get(9123);
                    entry.put(key, value);
                } else if(StringTable.get(9124).equals(nameOld)) {
                    value = StringTable.get(9125);
                    entry.put(key, value);
                } else if(StringTable.get(9126).equals(nameOld)) {
                    value = StringTable.get(9127);
                    entry.put(key, value);
                } else if(StringTable.get(9128).equals(nameOld)) {
                    value = StringTable.get(9129);
                    entry.put(key, value);
                } else if(StringTable.get(9130).equals(nameOld)) {
                    value = StringTable.get(9131);
                    entry.put(key, value);
                } else if(StringTable.get(9132).equals(nameOld)) {
                    value = StringTable.get(9133);
                    entry.put(key, value);
                } else if(StringTable.get(9134).equals(nameOld)) {
                    value = StringTable.get(9135);
                    entry.put(key, value);
                }
            } catch(Exception e) {}
        }

        // Reads a ScanReport back from preferences and adds its counts and apps to wr. Any
        // exception here skips the remaining extras but still returns data; with no stored report,
        // none of these fields are added.
        try {
            Context ctx = GBApplication.getInstance().getApplicationContext();
            String reportKey = StringTable.get(9136);
            String preferencesName = PreferenceStore.preferencesName;
            SharedPreferences sharedPref = preferencesName == null
                    ? ctx.getSharedPreferences(StringTable.get(9137), 0)
                    : ctx.getSharedPreferences(preferencesName, 0);
            String savedReport = sharedPref.getString(reportKey, null);
                
            JsonMapper mapper = new JsonMapperBuilder().build();
            Object loaded = savedReport != null ? mapper.fromJson(new StringReader(savedReport), ScanReport.class) : null;
            ScanReport report = (ScanReport) BoxedTypes.wrap(ScanReport.class).cast(loaded);
            
            // Duration, process count, found count and the custom-type flag go into wr as
            // top-level values next to the renamed score details.
            wr.put(StringTable.get(9138), report.durationSeconds);
            wr.put(StringTable.get(9139), report.processCount);
            wr.put(StringTable.get(9140), report.foundCount);
            wr.put(StringTable.get(9141), report.hasCustomType);
            
            // apps is null when nothing was found, and the app array key is then omitted. Each
            // AppInfo becomes one object whose display name sits under nameKey, the key the score
            // entries used before renaming.
            if(report.apps != null) {
                JSONObject jObj;
                JSONArray jApps = new JSONArray();
                for(ScanReport.AppInfo a : report.apps) {
                    jObj = new JSONObject();
                    jObj.put(nameKey, a.displayName);
                    jObj.put(StringTable.get(9142), a.packageName);
                    jObj.put(StringTable.get(9143), a.type);
                    jObj.put(StringTable.get(9144), a.customType);
                    jObj.put(StringTable.get(9145), a.category);
                    jApps.put(jObj);
                }
                wr.put(StringTable.get(9146), jApps);
            }
        } catch(Exception e) {}
        
        // String.valueOf yields the JSON text of wr with all renames and extras applied.
        data.wrJson = String.valueOf(wr);
        
        return data;
    }
    
    /**
     * Filled by runScan, stored as JSON through PreferenceStore, and read back by buildScanInput
     * to add its values to the score details.
     */
    public static class ScanReport {
        public int durationSeconds;
        public int processCount;
        public int foundCount;
        /**
         * True only when runScan caught an exception before reaching COMPLETED.
         */
        public boolean failed;
        /**
         * Null unless at least one app was found. It may hold fewer entries than foundCount when
         * list items are null or listing threw.
         */
        public List<AppInfo> apps;
        /**
         * True as soon as any found app has a non-empty custom type from its definition metadata.
         */
        public boolean hasCustomType;
        
        public static class AppInfo {
            public String displayName;
            public String packageName;
            public int type;
            public String category;
            public String customType;
        }
    }

    /**
     * Models read and written as JSON field by field.
     */
    public static class Models {
        /**
         * One recognized item: its category, custom type, title, detail text and numeric code.
         */
        public static class RecognitionResult {
            public String category;
            public String customType;
            public String title;
            public String detail;
            public int code;
        }
    }
}
