/*
 * Read-only row that shows one value text, set from the value attribute or through setters, with
 * options for a warning colour and centred alignment. All three constructors run initView, which
 * inflates the layout and looks up valueView, so the other methods rely on it.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hooks.android.w;

import o.R;
import o.ResourceIds;

public class PrefilledSimpleView extends RelativeLayout {

    private TextView valueView;

    public PrefilledSimpleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public PrefilledSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PrefilledSimpleView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.layout.gb_widget_prefilled_simple_layout,
                this);
        valueView = (TextView) findViewById(ResourceIds.id.value);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds.styleable.GBPrefilledSimpleView);
            final String value = a
                    .getString(ResourceIds.styleable.GBPrefilledSimpleView_value);
            // Compared without trimming; a value equal to w.a(18814) leaves the layout's text in
            // place.
            if (value != null && !w.a(18814).equals(value)) {
                valueView.setText(value);
            }

            a.recycle();
        }

    }

    public void setTextColorWarning() {
        valueView.setTextColor(getResources().getColor(
                R.color.gb_details_warning_color));
    }

    public void setValueText(String value) {
        valueView.setText(value);
    }

    /**
     * Takes a string resource ID, which TextView.setText resolves.
     */
    public void setValueText(int resId) {
        valueView.setText(resId);
    }

    public void setTextAlignmentCenter() {
        // The cast requires valueView's parent in the layout to be a RelativeLayout.
        // setLayoutParams makes the added centring rule take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) valueView
                .getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        valueView.setLayoutParams(params);
    }
}
