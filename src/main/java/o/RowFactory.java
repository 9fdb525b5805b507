/*
 * Builds a single row view by inflating a layout into a new LinearLayout, then filling in its icon
 * and title from resource ids.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hooks.android.StringTable;

public abstract class RowFactory {
    public static View createRow(Context context, int iconRes, int titleRes) {
        // Both -1 values mean MATCH_PARENT, and a weight of 1 shares space inside a parent
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1f);
        LinearLayout layout = new LinearLayout(context);
        View.inflate(context, ResourceIds.ItemFlags.itemLayout, layout);
        layout.setLayoutParams(params);
        ImageView icon = layout.findViewById(ResourceIds.ViewIds.icon);
        TextView title = layout.findViewById(ResourceIds.ViewIds.title);
        // An id of 0 means no icon, so the inflated image is left as it is.
        if (iconRes != 0)
            icon.setImageResource(iconRes);
        // A title id of 0 falls back to a StringTable string.
        if (titleRes != 0)
            title.setText(context.getResources().getString(titleRes));
        else
            title.setText(StringTable.getString(9981));
        return layout;
    }
}
