package common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ResourceIds;

/**
 * Builds the centred info view (an icon over a message) that replaces a page's content when the
 * page has nothing to show.
 */
public final class InfoViewFactory {

    private InfoViewFactory() {
    }

    /**
     * An icon of 0 leaves the icon empty.
     */
    public static View create(Context context, int iconResId, int textResId) {
        LinearLayout view = new LinearLayout(context);
        View.inflate(context, ResourceIds.layout.info_view, view);
        if (iconResId != 0) {
            ((ImageView) view.findViewById(ResourceIds.id.info_icon)).setImageResource(iconResId);
        }
        ((TextView) view.findViewById(ResourceIds.id.info_text)).setText(textResId);
        return view;
    }
}
