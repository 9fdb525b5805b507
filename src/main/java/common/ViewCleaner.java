package common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Releases a page's views when it goes away: listeners and backgrounds are dropped and child views
 * removed, so nothing keeps the activity alive.
 */
public final class ViewCleaner {

    private ViewCleaner() {
    }

    /**
     * Cleans the view with the given id and everything below it. Nothing happens when the page
     * has no such view.
     */
    public static void cleanUp(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            clearChildViews((ViewGroup) view);
        }
        clearViewListeners(view);
    }

    public static void clearChildViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                clearChildViews((ViewGroup) child);
            }
            clearViewListeners(child);
        }
        // An AdapterView's children belong to its adapter and cannot be removed directly.
        if (!(group instanceof AdapterView)) {
            group.removeAllViews();
        }
    }

    public static void clearViewListeners(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        view.setOnTouchListener(null);
        view.setOnFocusChangeListener(null);
        if (!(view instanceof AdapterView)) {
            view.setOnClickListener(null);
            view.setOnLongClickListener(null);
        }
    }
}
