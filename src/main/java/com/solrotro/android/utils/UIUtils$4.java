/*
 * Deferred task that shows the soft keyboard for one text field, using the activity to reach the
 * input method service.
 */
package com.solrotro.android.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import hooks.android.StringTable;

public final class UIUtils$4 implements Runnable
{
    final Activity activity;
    final EditText editText;
    
    public UIUtils$4(final Activity activity, final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }
    
    /**
     * Flag 1 is SHOW_IMPLICIT, a request the system may decline.
     */
    @Override
    public final void run() {
        ((InputMethodManager)this.activity.getSystemService(StringTable.get(20355))).showSoftInput(this.editText, 1);
    }
}
