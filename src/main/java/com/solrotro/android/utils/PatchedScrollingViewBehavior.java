/*
 * Gives a match-parent scrolling child a height bound that accounts for the app bar's scroll
 * range, and leaves every other case to the default measuring. It finds the first AppBarLayout
 * among the child's dependencies and waits until that bar has been laid out. It then copies the
 * bar's fits-system-windows flag onto the child and measures the child with an upper height bound.
 */
package com.solrotro.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import androidx.core.view.ViewCompat;

public class PatchedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior
{
    public PatchedScrollingViewBehavior() {
    }
    
    public PatchedScrollingViewBehavior(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @Override
    public boolean onMeasureChild(final CoordinatorLayout coordinatorLayout, final View child, final int parentWidthMeasureSpec, final int widthUsed, final int heightMeasureSpec, final int heightUsed) {
        // -1 is MATCH_PARENT. Any other height returns false so the coordinator measures the child
        // normally.
        if (child.getLayoutParams().height == -1) {
            final List<View> dependencies = coordinatorLayout.getDependencies(child);
            if (dependencies.isEmpty()) {
                return false;
            }
            final int size = dependencies.size();
            int j = 0;
            AppBarLayout appBarLayout = null;
            while (j < size) {
                final View view = dependencies.get(j);
                if (view instanceof AppBarLayout) {
                    appBarLayout = (AppBarLayout)view;
                    break;
                }
                ++j;
            }
            // Before its first layout the app bar's sizes are not final, so false is returned and
            // default measuring applies.
            if (appBarLayout != null && ViewCompat.isLaidOut(appBarLayout)) {
                final boolean onReceiveResult = ViewCompat.getFitsSystemWindows(appBarLayout);
                if (onReceiveResult) {
                    ViewCompat.setFitsSystemWindows(child, true);
                }
                final int totalScrollRange = appBarLayout.getTotalScrollRange();
                final int measuredHeight = appBarLayout.getMeasuredHeight();
                // For example, with a parent height of 1000, a bar measured at 200 and a scroll
                // range of 150, the bound is 1000 - 200 + 150 = 950. Integer.MIN_VALUE is the
                // AT_MOST mode bits, and returning true tells the coordinator the child is already
                // measured.
                final int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
                // Limit the child's height to the space left once the app bar has scrolled away
                coordinatorLayout.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(size2 - measuredHeight + totalScrollRange, Integer.MIN_VALUE), heightUsed);
                return true;
            }
        }
        return false;
    }
}
