/*
 * Record of five int fields and a name. toString renders it through formatMap, and appendTo merges
 * it into another record.
 */
package o;

import android.text.TextUtils;

import core.Stringifier;

import java.util.HashMap;

import hooks.android.StringTable;

public final class ReportConfig extends Stringifier
{
    public int count;
    public int size;
    public int offset;
    private String name;
    public int limit;
    public int capacity;
    
    @Override
    public final String toString() {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Every field goes into the map, including zeros and a null name; the int values are
        // autoboxed.
        hashMap.put(StringTable.getString(24264), this.name);
        hashMap.put(StringTable.getString(24265), this.count);
        hashMap.put(StringTable.getString(24266), this.size);
        hashMap.put(StringTable.getString(24267), this.limit);
        hashMap.put(StringTable.getString(24268), this.offset);
        hashMap.put(StringTable.getString(24269), this.capacity);
        return formatMap(hashMap);
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    // Copies every set (non-zero / non-empty) value into the given record.
    @Override
    public final void appendTo(final Stringifier mergeableRecord) {
        // The target must be a ReportConfig, or the cast throws ClassCastException. Because zero
        // and empty values are skipped, merging can never reset a target field to zero or empty.
        final ReportConfig reportConfig = (ReportConfig)mergeableRecord;
        if (this.count != 0) {
            reportConfig.count = this.count;
        }
        if (this.size != 0) {
            reportConfig.size = this.size;
        }
        if (this.limit != 0) {
            reportConfig.limit = this.limit;
        }
        if (this.offset != 0) {
            reportConfig.offset = this.offset;
        }
        if (this.capacity != 0) {
            reportConfig.capacity = this.capacity;
        }
        // TextUtils.isEmpty treats null and the empty string alike.
        if (!TextUtils.isEmpty(this.name)) {
            reportConfig.name = this.name;
        }
    }
}
