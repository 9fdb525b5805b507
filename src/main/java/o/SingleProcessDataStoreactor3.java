/*
 * Detaches views from their listeners and drawables. clearViewById finds one view in an activity.
 * clearChildViews walks a group depth-first, clearing each child before removeAllViews empties the
 * group. clearViewListeners nulls the listeners, drawable callbacks and background of a single
 * view. Most steps sit in try blocks that swallow any Throwable.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class SingleProcessDataStoreactor3 {
    public static void clearViewById(Activity activity, int viewId) {
        try {
            View findViewById = activity.findViewById(viewId);
            if (findViewById != null) {
                // The children of a group are cleared, and removed from it, before the group's own
                // listeners.
                if (findViewById instanceof ViewGroup) {
                    clearChildViews((ViewGroup) findViewById);
                }
                clearViewListeners(findViewById);
            }
        } catch (Throwable unused) {
        }
    }

    public static void clearChildViews(ViewGroup viewGroup) {
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            // childCount is read once; no child is removed until removeAllViews runs after the
            // loop, so every index stays valid.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    if (childAt instanceof ViewGroup) {
                        clearChildViews((ViewGroup) childAt);
                    }
                    clearViewListeners(childAt);
                }
            }
            try {
                viewGroup.removeAllViews();
            } catch (Throwable unused) {
            }
        }
    }

    public static void clearViewListeners(View view) {
        try {
            view.setOnClickListener((View.OnClickListener) null);
        } catch (Throwable unused) {
        }
        try {
            view.setOnCreateContextMenuListener((View.OnCreateContextMenuListener) null);
        } catch (Throwable unused2) {
        }
        try {
            view.setOnFocusChangeListener((View.OnFocusChangeListener) null);
        } catch (Throwable unused3) {
        }
        try {
            view.setOnKeyListener((View.OnKeyListener) null);
        } catch (Throwable unused4) {
        }
        try {
            view.setOnLongClickListener((View.OnLongClickListener) null);
        } catch (Throwable unused5) {
        }
        try {
            view.setOnClickListener((View.OnClickListener) null);
        } catch (Throwable unused6) {
        }
        Drawable background = view.getBackground();
        if (background != null) {
            // With the callback cleared, the drawable no longer calls back into this view, for
            // example to invalidate it.
            background.setCallback((Drawable.Callback) null);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback((Drawable.Callback) null);
            }
            imageView.setImageDrawable((Drawable) null);
        }
        // Resource 0 removes the background.
        view.setBackgroundResource(0);
    }
}
