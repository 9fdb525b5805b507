/*
 * A plain LinearLayout subclass whose two constructors only pass their arguments on to the
 * superclass, adding no behaviour.
 */
package com.solrotro.android.widget.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseTextInputLayout extends LinearLayout {
    public BaseTextInputLayout(Context context) {
        super(context);
    }

    public BaseTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
