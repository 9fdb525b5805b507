/*
 * Static screen and view helpers that read the display size, force a view to measure itself, and
 * hide the keyboard.
 */
package com.solrotro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import hooks.android.StringTable;

public abstract class UIUtils
{
    public static String getScreenResolution(final Context context) {
        final int[] screenSize = getScreenSize(context);
        // Joins width and height with a looked-up separator. A failed size lookup gives the two
        // zeros.
        return screenSize[0] + StringTable.get(15379) + screenSize[1];
    }
    
    public static void measureView(final View view) {
        ViewGroup.LayoutParams layoutParams;
        if ((layoutParams = view.getLayoutParams()) == null) {
            // A view without layout params is measured as match-parent width and wrap-content
            // height.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        // The parent spec 0 is UNSPECIFIED with size 0, so a match-parent or wrap-content width
        // becomes UNSPECIFIED 0 and a fixed width becomes EXACTLY that width.
        final int childMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        final int height = layoutParams.height;
        int measureSpec;
        // 1073741824 is the EXACTLY mode, while a non-positive height (wrap, match or 0) measures
        // with no limit.
        if (height > 0) {
            measureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        }
        else {
            measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        view.measure(childMeasureSpec, measureSpec);
    }
    
    public static int[] getScreenSize(final Context context) {
        int n = 0;
        int y = 0;
        try {
            final Display defaultDisplay = ((WindowManager)context.getSystemService(StringTable.get(15378))).getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getSize(point);
            n = point.x;
            y = point.y;
        }
        catch (Throwable t) {}
        // Any failure in the lookup returns {0, 0}.
        return new int[] { n, y };
    }
    
    public static void hideKeyboard(final Activity activity) {
        // Does nothing when there is no activity or no focused view, since the window token comes
        // from the focused view.
        if (activity != null && activity.getCurrentFocus() != null) {
            ((InputMethodManager)activity.getSystemService(StringTable.get(15380))).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
    
    public enum ProgressStyle
    {
        WHEEL_SMALL, 
        WHEEL_LARGE;
    }
}
