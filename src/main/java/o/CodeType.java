/*
 * Keeps records in a private SharedPreferences file. String-set entries map a key to its values,
 * and two long entries hold timestamps. collectEntries gathers the sets minus the current date
 * string, findKeyByValue and removeValue locate and drop one value, and recordDate reports whether
 * a time falls on a new day. Every method locks on this instance, and the nested synchronized
 * blocks on the same monitor are reentrant.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;

final class CodeType {
    final SharedPreferences preferences;

    public CodeType(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE. The file name is a fixed prefix plus name, so each name
        // gets its own file.
        this.preferences = context.getSharedPreferences(StringTable.get(443) + name, 0);
    }

    final List<MissingDefaultContentException> collectEntries() {
        ArrayList entries;
        synchronized (this) {
            entries = new ArrayList();
            for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
                // Only set-valued entries count, so the long timestamps stored in the same file
                // are skipped.
                if (entry.getValue() instanceof Set) {
                    HashSet remaining = new HashSet((Set) entry.getValue());
                    // A copy is edited because sets obtained from SharedPreferences must not be
                    // modified. An entry whose set holds only the current date string is left out.
                    remaining.remove(formatDate(System.currentTimeMillis()));
                    if (!remaining.isEmpty()) {
                        entries.add(new MissingDefaultContentException(entry.getKey(), new ArrayList(remaining)));
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                // commit writes synchronously. The time is stored after the scan, so the returned
                // entries reflect the file as it was before this write.
                this.preferences.edit().putLong(StringTable.get(446), currentTimeMillis).commit();
            }
        }
        return entries;
    }

    final String findKeyByValue(String value) {
        synchronized (this) {
            // Returns the key of the first set found that contains value. If several sets contain
            // it, which key is returned depends on getAll's iteration order.
            for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    Iterator it = ((Set) entry.getValue()).iterator();
                    while (it.hasNext()) {
                        if (value.equals((String) it.next())) {
                            return entry.getKey();
                        }
                    }
                }
            }
            return null;
        }
    }

    final void removeValue(String value) {
        synchronized (this) {
            String key = findKeyByValue(value);
            if (key != null) {
                HashSet remaining = new HashSet(this.preferences.getStringSet(key, new HashSet()));
                remaining.remove(value);
                // A set that becomes empty removes its key entirely instead of storing an empty
                // set.
                if (remaining.isEmpty()) {
                    this.preferences.edit().remove(key).commit();
                } else {
                    this.preferences.edit().putStringSet(key, remaining).commit();
                }
            }
        }
    }

    final String formatDate(long time) {
        synchronized (this) {
            // Below API 26, a SimpleDateFormat with a table pattern formats in the default time
            // zone. From API 26 on, the date is taken in UTC as ISO_LOCAL_DATE: year, month and
            // day joined by hyphens.
            if (Build.VERSION.SDK_INT < 26) {
                return new SimpleDateFormat(StringTable.get(444), Locale.UK).format(new Date(time));
            }
            return new Date(time).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
        }
    }

    private boolean isSameDay(long first, long second) {
        boolean equals;
        synchronized (this) {
            equals = formatDate(first).equals(formatDate(second));
        }
        return equals;
    }

    private boolean updateDate(String key, long time) {
        synchronized (this) {
            // Stores time and returns true when the key is new or the stored time formats to a
            // different day. The same day leaves the stored value unchanged and returns false.
            // Example: two calls an hour apart on one day return true, then false.
            if (!this.preferences.contains(key)) {
                this.preferences.edit().putLong(key, time).commit();
                return true;
            } else if (isSameDay(this.preferences.getLong(key, -1L), time)) {
                return false;
            } else {
                this.preferences.edit().putLong(key, time).commit();
                return true;
            }
        }
    }

    final boolean recordDate(long time) {
        boolean updated;
        synchronized (this) {
            updated = updateDate(StringTable.get(445), time);
        }
        return updated;
    }
}
