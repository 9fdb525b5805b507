/*
 * A PopupWindow whose dismiss is ignored while a dismissGuard is set, unless forceDismiss is true.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import common.PopupWrapper;

public class CustomPopUpWindow extends PopupWindow {
    public boolean forceDismiss = false;
    protected PopupWrapper.DismissGuard dismissGuard;

    public CustomPopUpWindow() {
    }

    public CustomPopUpWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPopUpWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dismiss() {
        // For example, with a guard set and forceDismiss false the call does nothing and the popup
        // stays shown. Setting forceDismiss first lets it close.
        if (this.dismissGuard == null || this.forceDismiss) {
            super.dismiss();
        }
    }
}
