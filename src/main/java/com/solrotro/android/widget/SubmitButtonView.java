/*
 * Inflates submit_button_view into this RelativeLayout and keeps its submitButton for subclasses;
 * both constructors perform the same setup.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import common.R;

public class SubmitButtonView extends RelativeLayout {

    protected Button submitButton;

    public SubmitButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.submit_button_view, this);
        submitButton = (Button) findViewById(R.id.submitButton);

        // FOCUS_AFTER_DESCENDANTS lets this container take focus only when no child, such as the
        // button, wants it.
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    public SubmitButtonView(Context context) {
        super(context);

        View.inflate(context, R.layout.submit_button_view, this);
        submitButton = (Button) findViewById(R.id.submitButton);

        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

}
