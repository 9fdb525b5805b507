package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One popup that the app-init reply asks the app to show: its kind, texts and the actions of its
 * two buttons.
 */
public class ApplicationInitPopupInfo extends BaseGsonOutput {
    public int popupType;
    public String popupTitle;
    public String popupMessage;
    public String mainActionButtonText;
    public String cancelButtonText;
    public int mainButtonAction;
    public int cancelButtonAction;
}
