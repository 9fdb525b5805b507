/*
 * Keeps a bounded map of string attributes, with every access synchronized on the instance. Keys
 * and values are trimmed and cut to maxAttributeValueSize before storage. New keys are refused
 * once 64 entries exist, but keys already present can still be updated. setAttribute reports
 * whether the stored value changed, setAttributes applies a batch and logs one warning with the
 * skipped count, and getAttributes hands out an unmodifiable snapshot.
 */
package o;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public final class AttributeStore {
    private final Map<String, String> attributes = new HashMap<>();

    private final int maxAttributeValueSize;
    /**
     * Caps only the number of distinct keys; updating an existing key is allowed even at the cap.
     */
    private final int maxAttributeEntries = 64;

    public AttributeStore(int maxAttributeValueSize) {
        this.maxAttributeValueSize = maxAttributeValueSize;
    }

    public final Map<String, String> getAttributes() {
        Map unmodifiableMap;
        synchronized (this) {
            // The copy is taken under the lock, so callers iterate a snapshot that later writes do
            // not change.
            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(this.attributes));
        }
        return unmodifiableMap;
    }

    public final boolean setAttribute(String key, String value) {
        boolean changed = true;
        synchronized (this) {
            String sanitizeKey = sanitizeKey(key);
            // For example, with 64 entries stored, a new key is rejected and false returned, while
            // a key already present falls through to the update.
            if (this.attributes.size() < this.maxAttributeEntries || this.attributes.containsKey(sanitizeKey)) {
                // Values are trimmed and cut to the size limit.
                String sanitizedValue = value;
                if (value != null) {
                    sanitizedValue = value.trim();
                    if (sanitizedValue.length() > this.maxAttributeValueSize) {
                        // For example, with a limit of 5, the value " abcdefg " becomes "abcdefg"
                        // and then "abcde".
                        sanitizedValue = sanitizedValue.substring(0, this.maxAttributeValueSize);
                    }
                }
                // An equal value skips the write and returns false, so callers can tell a real
                // change from a repeat.
                if (CommonUtils.nullSafeEquals(this.attributes.get(sanitizeKey), sanitizedValue)) {
                    changed = false;
                } else {
                    // A null value is stored as a string from the table rather than as null, so
                    // the map never holds null values.
                    this.attributes.put(sanitizeKey, value == null ? StringTable.getString(15387) : sanitizedValue);
                }
                return changed;
            } else {
                CrashLogger.getLogger().warn(StringTable.getString(15385) + key + StringTable.getString(15386) + this.maxAttributeEntries);
                return false;
            }
        }
    }

    public final void setAttributes(Map<String, String> map) {
        synchronized (this) {
            int skipped = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String sanitizeKey = sanitizeKey(entry.getKey());
                if (this.attributes.size() < this.maxAttributeEntries || this.attributes.containsKey(sanitizeKey)) {
                    String value = entry.getValue();
                    int maxLength = this.maxAttributeValueSize;
                    if (value == null) {
                        // Unlike setAttribute, the batch path has no equality check; every
                        // accepted entry is written.
                        value = StringTable.getString(15382);
                    } else {
                        value = value.trim();
                        if (value.length() > maxLength) {
                            value = value.substring(0, maxLength);
                        }
                    }
                    this.attributes.put(sanitizeKey, value);
                } else {
                    skipped++;
                }
            }
            // The over-cap entries produce one warning for the whole batch, not one per entry.
            if (skipped > 0) {
                CrashLogger.getLogger().warn(StringTable.getString(15383) + skipped + StringTable.getString(15384) + this.maxAttributeEntries);
            }
        }
    }

    private String sanitizeKey(String key) {
        if (key == null) {
            // In setAttributes this throws partway through the loop, leaving earlier entries of
            // the batch already stored.
            throw new IllegalArgumentException(StringTable.getString(15381));
        } else {
            String sanitized = key.trim();
            // Keys are cut with the same limit as values.
            if (sanitized.length() > this.maxAttributeValueSize) {
                sanitized = sanitized.substring(0, this.maxAttributeValueSize);
            }
            return sanitized;
        }
    }
}
