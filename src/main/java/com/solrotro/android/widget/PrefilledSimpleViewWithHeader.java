/*
 * Read-only row with a header text and a value text, filled from two attributes or through
 * setters. The value can also take a conformity colour and centred alignment. initView, shared by
 * the three constructors, inflates the layout and looks up the header, value and header-container
 * views before any setter is used.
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

public class PrefilledSimpleViewWithHeader extends RelativeLayout {

    private TextView headerView;
    private TextView valueView;
    private RelativeLayout container;

    public PrefilledSimpleViewWithHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public PrefilledSimpleViewWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PrefilledSimpleViewWithHeader(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.layout.gb_widget_prefilled_simple_with_header_layout,
                this);

        valueView = (TextView) findViewById(ResourceIds.id.value);
        headerView = (TextView) findViewById(ResourceIds.id.header);
        container = (RelativeLayout) findViewById(ResourceIds.id.header_container);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds.styleable.GBPrefilledSimpleWithHeaderView);
            final String header = a
                    .getString(ResourceIds.styleable.GBPrefilledSimpleWithHeaderView_header);
            // One comparison string serves both attributes. Each is compared without trimming, and
            // a match leaves that view's text as inflated.
            final String ignoredValue = w.a(6467);
            if (header != null && !ignoredValue.equals(header)) {
                headerView.setText(header);
            }
            final String value = a
                    .getString(ResourceIds.styleable.GBPrefilledSimpleWithHeaderView_headerValue);
            if (value != null && !ignoredValue.equals(value)) {
                valueView.setText(value);
            }

            a.recycle();

        }

    }

    /**
     * Changes only the value's colour; the header keeps its own styling.
     */
    public void setTextConformityColor() {
        valueView.setTextColor(getResources().getColor(R.color.gb_conformity_text_color));
    }

    public void setHeaderText(String header) {
        headerView.setText(header);
    }

    public void setValueText(String value) {
        valueView.setText(value);
    }

    /**
     * Resource ID overload, resolved by TextView.setText.
     */
    public void setValueText(int resId) {
        valueView.setText(resId);
    }

    public void setTextAlignmentCenter() {
        // Casting to RelativeLayout.LayoutParams requires the value view to sit directly in a
        // RelativeLayout. setLayoutParams then applies the CENTER_HORIZONTAL rule, and repeated
        // calls leave the same rule in place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) valueView
                .getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        valueView.setLayoutParams(params);
    }
}
