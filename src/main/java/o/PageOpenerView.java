/*
 * Checks an index range and throws IndexOutOfBoundsException, with both indices in the message,
 * when the start exceeds the end.
 */
package o;

import hooks.android.StringTable;

public class PageOpenerView {
    public static final void checkRange(int fromIndex, int toIndex) {
        // Equal indices pass, so an empty range is accepted.
        if (fromIndex > toIndex) {
            StringBuilder sb = new StringBuilder(StringTable.getString(21215));
            sb.append(fromIndex);
            sb.append(StringTable.getString(21216));
            sb.append(toIndex);
            sb.append(StringTable.getString(21217));
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }
}
