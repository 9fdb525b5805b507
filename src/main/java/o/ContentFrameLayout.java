/*
 * Forwards the scroll check straight to ListView.canScrollList, passing the direction through
 * unchanged.
 */
package o;

import android.widget.ListView;

@Deprecated
public final class ContentFrameLayout {
    @Deprecated
    public static boolean canScrollListCompat(ListView listView, int i) {
        return listView.canScrollList(i);
    }
}
