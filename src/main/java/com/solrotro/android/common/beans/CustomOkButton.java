package com.solrotro.android.common.beans;

import android.view.View;

/**
 * A button of the custom result page: its text, whether it is highlighted, and what a tap does.
 */
public class CustomOkButton {
    public String text;
    public boolean highlighted;
    public View.OnClickListener clickListener;

    /**
     * The icon of the custom result page.
     */
    public enum CustomIconOkImageTypeEnum {
        CustomIconOkImageTypeEnumError
    }
}
