/*
 * Compound view showing an optional label above a LinearLayout container, with three display flags
 * set through setters. initView, called by both constructors, inflates the layout, finds the
 * container and label, and reads the list_label attribute.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import hooks.android.w;

import o.R;
import o.ResourceIds;

public class PrefilledLabelListView extends RelativeLayout {

    LinearLayout container;
    GBTextView labelView;

    boolean singleLine = true;
    boolean equalWidth = false;
    boolean receiptAppearance = false;

    public PrefilledLabelListView(Context context) {
        super(context);
        initView(context, null);
    }

    public PrefilledLabelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.layout.gb_widget_prefilled_list_layout,
                this);
        container = (LinearLayout) findViewById(ResourceIds.id.container);
        labelView = (GBTextView) findViewById(ResourceIds.id.label);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.GBPrefilledLabelListView);
            final String label = a
                    .getString(R.styleable.GBPrefilledLabelListView_list_label);
            // The label is shown only when present and its trimmed text differs from w.a(31126);
            // otherwise it is hidden. Without attributes, its visibility stays as inflated.
            if (label != null && !w.a(31126).equals(label.trim())) {
                labelView.setText(label);
                labelView.setVisibility(View.VISIBLE);
            } else {
                labelView.setVisibility(View.GONE);
            }

            a.recycle();
        }

    }

    /**
     * Each setter only records its flag in a field; none of them touches the views.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setEqualWidth(boolean equalWidth) {
        this.equalWidth = equalWidth;
    }

    public void setReceiptAppearence(boolean receiptAppearance) {
        this.receiptAppearance = receiptAppearance;
    }
}
