/*
 * Renders nested values as compact text in which null, empty and zero-like values collapse to one
 * default string. stringify starts at depth 0 and formatMap at depth 1, which wraps the outer map
 * in delimiters. Lists and maps recurse with the depth plus one, and anything deeper than 10 is
 * replaced by a fixed marker.
 */
package core;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import hooks.android.StringTable;

public abstract class Stringifier<T extends Stringifier> {
    public static String formatMap(Map map) {
        return stringify(map, 1);
    }

    public static String stringify(Object obj) {
        return stringify(obj, 0);
    }

    public abstract void appendTo(T t);

    private static String stringify(Object obj, int i) {
        if (i > 10) {
            return StringTable.get(12179);
        }
        // Default text for null, empty strings, Integer, Long and Double zeros, and false.
        String a = StringTable.get(12180);
        if (obj == null) {
            return a;
        }
        if (obj instanceof String) {
            if (TextUtils.isEmpty((String) obj)) {
                return a;
            }
            return obj.toString();
        } else if (obj instanceof Integer) {
            if (((Integer) obj).intValue() == 0) {
                return a;
            }
            return obj.toString();
        } else if (obj instanceof Long) {
            if (((Long) obj).longValue() == 0) {
                return a;
            }
            return obj.toString();
        } else if (obj instanceof Double) {
            if (((Double) obj).doubleValue() == 0.0d) {
                return a;
            }
            return obj.toString();
        } else if (obj instanceof Boolean) {
            if (!((Boolean) obj).booleanValue()) {
                return a;
            }
            return obj.toString();
        } else if (obj instanceof List) {
            // Items are separated by table entry 12181 and, below depth 0, wrapped in 12182 and
            // 12183.
            StringBuilder sb = new StringBuilder();
            if (i > 0) {
                sb.append(StringTable.get(12182));
            }
            int length = sb.length();
            for (Object obj2 : (List) obj) {
                if (sb.length() > length) {
                    sb.append(StringTable.get(12181));
                }
                sb.append(stringify(obj2, i + 1));
            }
            if (i > 0) {
                sb.append(StringTable.get(12183));
            }
            return sb.toString();
        } else if (!(obj instanceof Map)) {
            return obj.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            // The TreeMap copy sorts entries by key, so keys must be mutually comparable and
            // non-null, and each key is then cast to String. Entries whose value renders empty are
            // skipped, and the opening delimiter is written only before the first kept entry, so a
            // nested map with nothing to show renders as empty text.
            TreeMap treeMap = new TreeMap((Map) obj);
            boolean z = false;
            int i2 = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) treeMap.entrySet()) {
                String stringify = stringify(entry.getValue(), i + 1);
                if (!TextUtils.isEmpty(stringify)) {
                    if (i > 0 && !z) {
                        sb2.append(StringTable.get(12184));
                        i2 = sb2.length();
                        z = true;
                    }
                    // i2 marks where the entries begin, so the separator goes only between kept
                    // entries.
                    if (sb2.length() > i2) {
                        sb2.append(StringTable.get(12181));
                    }
                    sb2.append((String) entry.getKey());
                    sb2.append('=');
                    sb2.append(stringify);
                }
            }
            if (z) {
                sb2.append(StringTable.get(12185));
            }
            return sb2.toString();
        }
    }
}
