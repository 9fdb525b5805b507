/*
 * Sets array slots from i up to, but not including, end to null. Nothing is written when i is
 * already at or past end.
 */
package o;

import hooks.android.StringTable;

public final class RadioSelectionView {
    public static final <E> void fillWithNulls(E[] array, int i, int end) {
        CardChangePinActivity.checkParameterNotNull(array, StringTable.get(3944));
        while (i < end) {
            CardChangePinActivity.checkParameterNotNull(array, StringTable.get(3944));
            array[i] = null;
            i++;
        }
    }
}
