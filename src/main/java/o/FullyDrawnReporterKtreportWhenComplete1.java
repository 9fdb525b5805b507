/*
 * Keeps the activities that resolve for one intent and a history of chosen activities, saved as
 * XML in an app-private file. Every read goes through ensureLoaded while holding mInstanceLock.
 * ensureLoaded re-queries PackageManager and re-parses the history file when its flags ask for
 * that, trims the history to mHistoryLimit, and notifies observers after a load. chooseActivity
 * builds an explicit intent for the chosen entry and records the choice. addHistoricalRecord then
 * writes a copy of the history on an AsyncTask, which sets mNeedsReload again once it finishes.
 * The flags mReloadActivities, mNeedsReload, mHistoryChanged and mHistoryLoaded carry this state
 * between calls.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.android.w;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class FullyDrawnReporterKtreportWhenComplete1 extends DataSetObservable {
    private static final Map<String, FullyDrawnReporterKtreportWhenComplete1> sDataRegistry;
    private static final Object LOCK;
    static final String TAG = null;
    /**
     * Resolved activities for mIntent, rebuilt by ensureLoaded when mReloadActivities is set; the
     * getters index into it by position.
     */
    public List<ActivityResolveInfo> mActivities;
    /**
     * ensureLoaded takes no lock itself, so the getters and chooseActivity call it while holding
     * this monitor.
     */
    public Object mInstanceLock;
    Context mContext;
    private Intent mIntent;
    private ChangeListener mOnChangeListener;
    private ActivityPolicy mPolicy;
    /**
     * Name of the history file in the app's files directory; when it is null or empty, history is
     * neither read nor written.
     */
    String mHistoryFile;
    /**
     * trimHistory removes the oldest records above this count; with a value of 0, no record
     * survives a trim.
     */
    private int mHistoryLimit;
    /**
     * Set until the history file has been parsed, and set again by the persist task after it
     * writes; a re-read also needs mHistoryChanged.
     */
    boolean mNeedsReload = true;
    private List<HistoricalRecord> mHistoricalRecords = new ArrayList<>();
    /**
     * Set by adds and trims, and cleared when addHistoricalRecord hands a copy to the persist
     * task.
     */
    private boolean mHistoryChanged = true;
    /**
     * Set once ensureLoaded has attempted the history read, even if the file was missing;
     * addHistoricalRecord requires it.
     */
    private boolean mHistoryLoaded;
    /**
     * When set and mIntent is non-null, ensureLoaded clears it and rebuilds mActivities from
     * PackageManager.
     */
    private boolean mReloadActivities;

    static {
        w.a(FullyDrawnReporterKtreportWhenComplete1.class, 392);
        LOCK = new Object();
        sDataRegistry = new HashMap<>();
    }

    /**
     * Has no methods; canPersist only checks whether one is set.
     */
    public interface ChangeListener {
    }

    /**
     * Consulted by chooseActivity; returning true suppresses both the intent and the history
     * record.
     */
    public interface ActivityPolicy {
        boolean isBlocked();
    }

    public final int getActivityCount() {
        int size;
        synchronized (this.mInstanceLock) {
            ensureLoaded();
            size = this.mActivities.size();
        }
        return size;
    }

    /**
     * The index must lie in 0..getActivityCount()-1; otherwise List.get throws.
     */
    public final ResolveInfo getActivity(int i) {
        ResolveInfo resolveInfo;
        synchronized (this.mInstanceLock) {
            ensureLoaded();
            resolveInfo = this.mActivities.get(i).resolveInfo;
        }
        return resolveInfo;
    }

    /**
     * Matches by reference, so only a ResolveInfo object handed out by getActivity is found; an
     * equal copy gives -1.
     */
    public final int getActivityIndex(ResolveInfo resolveInfo) {
        synchronized (this.mInstanceLock) {
            ensureLoaded();
            List<ActivityResolveInfo> list = this.mActivities;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (list.get(i).resolveInfo == resolveInfo) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Returns null when there is no base intent or the policy blocks the choice. Otherwise it
     * returns a copy of mIntent aimed at entry i's package and class, and it logs that choice with
     * the current time and weight 1.0.
     */
    public final Intent chooseActivity(int i) {
        synchronized (this.mInstanceLock) {
            if (this.mIntent == null) {
                return null;
            }
            ensureLoaded();
            ActivityResolveInfo activityResolveInfo = this.mActivities.get(i);
            ComponentName componentName = new ComponentName(activityResolveInfo.resolveInfo.activityInfo.packageName, activityResolveInfo.resolveInfo.activityInfo.name);
            Intent intent = new Intent(this.mIntent);
            intent.setComponent(componentName);
            // The policy is checked after the intent is built but before the record is added, so a
            // blocked choice leaves the history unchanged.
            if (this.mPolicy != null) {
                if (this.mPolicy.isBlocked()) {
                    return null;
                }
            }
            addHistoricalRecord(new HistoricalRecord(componentName, System.currentTimeMillis(), 1.0f));
            return intent;
        }
    }

    /**
     * Returns the entry at index 0, or null when no activity resolves for the intent.
     */
    public final ResolveInfo getDefaultActivity() {
        synchronized (this.mInstanceLock) {
            ensureLoaded();
            if (!this.mActivities.isEmpty()) {
                return this.mActivities.get(0).resolveInfo;
            }
            return null;
        }
    }

    /**
     * Reflects the trim done inside ensureLoaded, so the count never exceeds a non-negative
     * mHistoryLimit.
     */
    public final int getHistoricalRecordCount() {
        synchronized (this.mInstanceLock) {
            ensureLoaded();
            return this.mHistoricalRecords.size();
        }
    }

    /**
     * Applies any pending activity reload and history read, then trims the history; observers are
     * notified only when at least one of the two loads ran.
     */
    public final void ensureLoaded() {
        String logPrefix = w.a(30726);
        boolean activitiesLoaded = false;
        boolean historyRead = false;
        if (this.mReloadActivities && this.mIntent != null) {
            this.mReloadActivities = false;
            this.mActivities.clear();
            // Flag 0 asks for every matching activity without extra filters; the results replace
            // the list cleared just above.
            List<ResolveInfo> queryIntentActivities = this.mContext.getPackageManager().queryIntentActivities(this.mIntent, 0);
            int size = queryIntentActivities.size();
            for (int i = 0; i < size; i++) {
                this.mActivities.add(new ActivityResolveInfo(queryIntentActivities.get(i)));
            }
            activitiesLoaded = true;
        }
        // The file is read only when both reload flags are set and a file name exists.
        // mHistoryLoaded is set before the open, so a missing file still counts as loaded.
        if (this.mNeedsReload && this.mHistoryChanged && !TextUtils.isEmpty(this.mHistoryFile)) {
            this.mNeedsReload = false;
            this.mHistoryLoaded = true;
            historyRead = true;
            InputStream openFileInput;
            try {
                openFileInput = this.mContext.openFileInput(this.mHistoryFile);
            } catch (FileNotFoundException e) {
                // A missing file is normal before the first save; parsing is skipped and the
                // records in memory are kept.
                openFileInput = null;
            }
            if (openFileInput != null) {
                try {
                    XmlPullParser newPullParser = Xml.newPullParser();
                    newPullParser.setInput(openFileInput, w.a(30727));
                    // advance to the first start tag or the end of the document
                    int type = 0;
                    while (type != 1 && type != 2) {
                        type = newPullParser.next();
                    }
                    // The root tag is checked before the list is cleared, so a wrong root keeps
                    // the previous records and only logs the exception below.
                    if (!w.a(30728).equals(newPullParser.getName())) {
                        throw new XmlPullParserException(w.a(30734));
                    }
                    List<HistoricalRecord> list = this.mHistoricalRecords;
                    list.clear();
                    while (true) {
                        int next = newPullParser.next();
                        // Event 1 is the end of the document, which ends the read.
                        if (next == 1) {
                            break;
                        }
                        // end tags and text are skipped
                        if (next != 3 && next != 4) {
                            String name = newPullParser.getName();
                            // Any element other than a record tag aborts the read, keeping the
                            // records parsed up to that point.
                            if (!w.a(30729).equals(name)) {
                                throw new XmlPullParserException(w.a(30733));
                            }
                            String activity = newPullParser.getAttributeValue(null, w.a(30730));
                            long time = Long.parseLong(newPullParser.getAttributeValue(null, w.a(30731)));
                            float weight = Float.parseFloat(newPullParser.getAttributeValue(null, w.a(30732)));
                            // The activity text is the flattenToString form written by the persist
                            // task; text that ComponentName cannot unflatten gives a record with a
                            // null activity.
                            list.add(new HistoricalRecord(activity, time, weight));
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse and I/O errors are logged and not rethrown, so the caller still gets
                    // the trim and the notification below.
                    Log.e(TAG, logPrefix + this.mHistoryFile, e);
                } catch (IOException e) {
                    Log.e(TAG, logPrefix + this.mHistoryFile, e);
                } finally {
                    try {
                        // openFileInput is non-null here because of the guard above; an error on
                        // close is ignored.
                        openFileInput.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Runs on every call, even when nothing was loaded, so the history is within mHistoryLimit
        // after any getter.
        trimHistory();
        if (activitiesLoaded | historyRead) {
            // notifyChanged reaches every observer registered with this DataSetObservable.
            canPersist();
            notifyChanged();
        }
    }

    /**
     * Writes a copy of the history to a file on an AsyncTask worker; params[0] is the record list
     * and params[1] is the file name.
     */
    final class PersistHistoryTask extends AsyncTask {

        PersistHistoryTask() {
        }

        private Void persistHistory(Object[] params) {
            FileOutputStream openFileOutput;
            String tagName = w.a(6538);
            String rootTagName = w.a(6539);
            String logPrefix = w.a(6540);
            // This list is the copy made in addHistoricalRecord, so removing from it below leaves
            // mHistoricalRecords untouched.
            List records = (List) params[0];
            String fileName = (String) params[1];
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file.
                openFileOutput = FullyDrawnReporterKtreportWhenComplete1.this.mContext.openFileOutput(fileName, 0);
            } catch (FileNotFoundException e) {
                // When the file cannot be opened, the method returns before the finally block, so
                // mNeedsReload is not set.
                Log.e(TAG, logPrefix + fileName, e);
                return null;
            }
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                newSerializer.setOutput(openFileOutput, null);
                newSerializer.startDocument(w.a(6541), Boolean.TRUE);
                newSerializer.startTag(null, rootTagName);
                // The size is read once because each pass removes the head; records are written
                // oldest first, in list order.
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    HistoricalRecord historicalRecord = (HistoricalRecord) records.remove(0);
                    newSerializer.startTag(null, tagName);
                    // flattenToString gives the form that ensureLoaded turns back into a
                    // ComponentName through unflattenFromString.
                    newSerializer.attribute(null, w.a(6542), historicalRecord.activity.flattenToString());
                    newSerializer.attribute(null, w.a(6543), String.valueOf(historicalRecord.time));
                    newSerializer.attribute(null, w.a(6544), String.valueOf(historicalRecord.weight));
                    newSerializer.endTag(null, tagName);
                }
                newSerializer.endTag(null, rootTagName);
                newSerializer.endDocument();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, logPrefix + FullyDrawnReporterKtreportWhenComplete1.this.mHistoryFile, e);
            } catch (IllegalStateException e) {
                Log.e(TAG, logPrefix + FullyDrawnReporterKtreportWhenComplete1.this.mHistoryFile, e);
            } catch (IOException e) {
                Log.e(TAG, logPrefix + FullyDrawnReporterKtreportWhenComplete1.this.mHistoryFile, e);
            } finally {
                // Set whether or not the write succeeded, so the file is marked for a re-read.
                FullyDrawnReporterKtreportWhenComplete1.this.mNeedsReload = true;
                if (openFileOutput != null) {
                    try {
                        openFileOutput.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            return persistHistory(params);
        }
    }

    /**
     * True only when a change listener and an intent are set and neither the activity list nor the
     * history list is empty.
     */
    private boolean canPersist() {
        if (this.mOnChangeListener == null || this.mIntent == null || this.mActivities.isEmpty() || this.mHistoricalRecords.isEmpty()) {
            return false;
        }
        Collections.unmodifiableList(this.mHistoricalRecords);
        return true;
    }

    /**
     * Appends and trims, then passes a copy of the whole history and the file name to
     * PersistHistoryTask on the shared thread pool, and notifies observers. If no history read has
     * run, it throws IllegalStateException after the record has already been appended and trimmed.
     */
    public final boolean addHistoricalRecord(HistoricalRecord historicalRecord) {
        boolean add = this.mHistoricalRecords.add(historicalRecord);
        if (add) {
            this.mHistoryChanged = true;
            trimHistory();
            if (!this.mHistoryLoaded) {
                throw new IllegalStateException(w.a(30725));
            }
            if (this.mHistoryChanged) {
                // Clearing the flag before the write means ensureLoaded will not re-read the file
                // until another add or trim marks a change.
                this.mHistoryChanged = false;
                if (!TextUtils.isEmpty(this.mHistoryFile)) {
                    // A copy is passed so the background task can use up its list while this list
                    // keeps changing on the caller's thread.
                    new PersistHistoryTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayList<>(this.mHistoricalRecords), this.mHistoryFile);
                }
            }
            canPersist();
            notifyChanged();
        }
        return add;
    }

    /**
     * Removes the oldest records from the front of the list. For example, 7 records with a limit
     * of 5 give size 2: indices 0 and 1 are removed and the history is marked as changed.
     */
    private void trimHistory() {
        int size = this.mHistoricalRecords.size() - this.mHistoryLimit;
        if (size <= 0) {
            return;
        }
        this.mHistoryChanged = true;
        for (int i = 0; i < size; i++) {
            this.mHistoricalRecords.remove(0);
        }
    }

    /**
     * One recorded choice: the chosen component, its time in milliseconds as taken by
     * chooseActivity, and its weight.
     */
    public static final class HistoricalRecord {
        public final ComponentName activity;
        public final long time;
        public final float weight;

        public HistoricalRecord(String activity, long time, float weight) {
            this(ComponentName.unflattenFromString(activity), time, weight);
        }

        public HistoricalRecord(ComponentName activity, long time, float weight) {
            this.activity = activity;
            this.time = time;
            this.weight = weight;
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, using multiplier 31. The time
            // is folded by XOR of its high and low 32 bits, and the weight enters by its bit
            // pattern.
            return (((((this.activity == null ? 0 : this.activity.hashCode()) + 31) * 31) + ((int) (this.time ^ (this.time >>> 32)))) * 31) + Float.floatToIntBits(this.weight);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            HistoricalRecord historicalRecord = (HistoricalRecord) obj;
            if (this.activity == null) {
                if (historicalRecord.activity != null) {
                    return false;
                }
            } else if (!this.activity.equals(historicalRecord.activity)) {
                return false;
            }
            // Weights compare by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
            return this.time == historicalRecord.time && Float.floatToIntBits(this.weight) == Float.floatToIntBits(historicalRecord.weight);
        }

        @Override
        public final String toString() {
            // BigDecimal prints the exact binary value of the weight: 1.0f prints as 1, and 0.1f
            // prints a long decimal expansion.
            return new StringBuilder(w.a(4690)).append(this.activity).append(w.a(4691)).append(this.time).append(w.a(4692)).append(new BigDecimal(this.weight)).append(w.a(4693)).toString();
        }
    }

    /**
     * A resolved activity with a mutable weight; equals, hashCode and compareTo use only the
     * weight and ignore resolveInfo.
     */
    public static final class ActivityResolveInfo implements Comparable {
        public final ResolveInfo resolveInfo;
        public float weight;

        public ActivityResolveInfo(ResolveInfo resolveInfo) {
            this.resolveInfo = resolveInfo;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.weight) + 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            return Float.floatToIntBits(this.weight) == Float.floatToIntBits(((ActivityResolveInfo) obj).weight);
        }

        @Override
        public final String toString() {
            return new StringBuilder(w.a(25042)).append(this.resolveInfo.toString()).append(w.a(25043)).append(new BigDecimal(this.weight)).append(w.a(25044)).toString();
        }

        @Override
        public final int compareTo(Object obj) {
            // The operands are reversed so higher weights sort first. For non-negative floats the
            // raw bits order the same way as the values: with weights 2.0 and 1.0, the bits of 1.0
            // minus the bits of 2.0 is negative, so 2.0 comes first.
            return Float.floatToIntBits(((ActivityResolveInfo) obj).weight) - Float.floatToIntBits(this.weight);
        }
    }
}
