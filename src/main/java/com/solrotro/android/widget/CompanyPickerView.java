/*
 * A PickerView that passes companyPickerStyle as the default style from its attribute constructor
 * and gives the picker button a company background.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import common.ThemeRes;
import o.ResourceIds;

public class CompanyPickerView extends PickerView {
    public CompanyPickerView(Context context) {
        super(context);
    }

    public CompanyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, ThemeRes.DefStyle.companyPickerStyle);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
        // Runs after super.init, which leaves pickerButton ready to style.
        this.pickerButton.setBackgroundResource(ResourceIds.Drawables.companyPickerBackground);
    }

    public final View getAnchorView() {
        // No anchor view is provided.
        return null;
    }
}
