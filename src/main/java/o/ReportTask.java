/*
 * Sends one analytics event that summarises a batch of GrsResponse records. run() puts the
 * timestamp into a NetworkReportData, promotes one record to the event's main fields and
 * serializes the remaining records as JSON objects into the shared array. It then attaches that
 * array as a string, logs the event and passes it to HianalyticsHelper. The records list is
 * changed in place, because the promoted record is removed from it.
 */
package o;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.ArrayList;
import java.util.Iterator;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    
    final long timestamp;
    
    final ArrayList records;
    
    final JSONArray array;
    
    public ReportTask(long j, ArrayList arrayList, JSONArray jSONArray) {
        this.timestamp = j;
        this.records = arrayList;
        this.array = jSONArray;
    }
    
    @Override
    public final void run() {
        HianalyticsBaseData HianalyticsBaseData = new NetworkReportData();
        HianalyticsBaseData.put(StringTable.get(9052), this.timestamp);
        // The first request answered with 200 or 304 is reported, otherwise the last one; the rest go into the array.
        Iterator it = this.records.iterator();
        while (true) {
            if (it.hasNext()) {
                GrsResponse record = (GrsResponse) it.next();
                // For statuses [500, 304, 404], the 304 is promoted and removed, which leaves 500
                // and 404 for the array. For [500, 404], the loop runs out and the 404 is promoted
                // because it is last.
                if (record.statusCode == 200 || record.statusCode == 304) {
                    HianalyticsBaseData.put(RequestReporter.buildReportData(record));
                    it.remove();
                    break;
                }
            } else {
                // An empty list promotes nothing, so the event then holds only the timestamp and
                // whatever the array already contained.
                if (this.records.size() > 0) {
                    ArrayList arrayList = this.records;
                    GrsResponse last = (GrsResponse) arrayList.get(arrayList.size() - 1);
                    HianalyticsBaseData.put(RequestReporter.buildReportData(last));
                    this.records.remove(last);
                }
                break;
            }
        }
        if (this.records.size() > 0) {
            Iterator it2 = this.records.iterator();
            while (it2.hasNext()) {
                this.array.put(new JSONObject(RequestReporter.buildReportData((GrsResponse) it2.next())));
            }
        }
        // The array is checked instead of the records, so entries the caller put there are still
        // sent when no records remain.
        if (this.array.length() > 0) {
            HianalyticsBaseData.put(StringTable.get(9053), this.array.toString());
        }
        Object[] objArr = new Object[1];
        objArr[0] = new JSONObject(HianalyticsBaseData.get());
        Logger.d(StringTable.get(9054), StringTable.get(9055), objArr);
        HianalyticsHelper.getInstance().onEvent(HianalyticsBaseData.get(), StringTable.get(9056));
    }
}
