/*
 * Splits text on a table-defined separator and trims each piece, giving an empty list for null or
 * empty input.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import hooks.android.StringTable;

public final class Splitter {
    public static final List<String> splitAndTrim(String str) {
        List<String> result;
        CharSequence charSequence = str;
        // Null and empty input both return the shared Kotlin EmptyList, which cannot be modified.
        if (charSequence == null || charSequence.length() == 0) {
            result = (List) EmptyList.INSTANCE;
        } else {
            Iterable parts = (Iterable) TextFunctions.split(charSequence, new String[]{StringTable.get(17413)});
            Checks.checkNotNull(parts, StringTable.get(17414));
            // The list is sized to the part count when the parts form a Collection, and to 10
            // otherwise.
            Collection trimmed = new ArrayList(parts instanceof Collection ? ((Collection) parts).size() : 10);
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(TextFunctions.trim((CharSequence) it.next()).toString());
            }
            result = (List) trimmed;
        }
        return result;
    }
}
