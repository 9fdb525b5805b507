/*
 * Inflates a fixed layout into a clickable RelativeLayout and exposes a value text, a
 * click-listener hook and a way to hide the divider. Each constructor passes straight into
 * initViews, which looks up the child views and, when XML attributes are present, copies the title
 * attribute into the value text.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hooks.android.StringTable;

import o.ResourceIds;

public class PageOpenerView extends RelativeLayout {

    private TextView valueView;
    private TextView titleView;
    private TextView detailView;
    private TextView extraView;
    private LinearLayout container;
    private ImageView dividerImage;

    public PageOpenerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    public PageOpenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public PageOpenerView(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * Runs from every constructor right after super, so the child fields are set before any public
     * setter can be called.
     */
    private void initViews(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.Layouts.pageOpenerLayout, this);
        this.setClickable(true);
        valueView = (TextView) findViewById(ResourceIds.Views.pageOpenerValueText);
        titleView = (TextView) findViewById(ResourceIds.Views.pageOpenerTitleText);
        detailView = (TextView) findViewById(ResourceIds.Views.detailText);
        extraView = (TextView) findViewById(ResourceIds.Views.extraText);
        container = (LinearLayout) findViewById(ResourceIds.Views.container);
        dividerImage = (ImageView) findViewById(ResourceIds.Views.dividerImage);

        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds.Styleables.pageOpenerStyleable);
            String title = a.getString(ResourceIds.Styleables.titleAttr);
            // The title attribute goes into valueView, not titleView. It is skipped when missing
            // or equal to the StringTable value, and no trimming is done first.
            if (title != null && !StringTable.get(7890).equals(title)) {
                valueView.setText(title);
            }
            a.recycle();
        }
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }

    /**
     * Registers on the whole view, which initViews made clickable.
     */
    public void setOnPageOpenerClicked(OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    public void setDividerImageGone() {
        dividerImage.setVisibility(View.GONE);
    }
}
