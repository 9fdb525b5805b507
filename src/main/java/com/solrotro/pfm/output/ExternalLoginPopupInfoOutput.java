/*
 * Carries the title, body and up to three button labels of a popup, plus the URL tied to its
 * confirm action.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class ExternalLoginPopupInfoOutput extends BaseGsonOutput
{
    public String mainTitleText;
    public String contentText;
    public String confirmButtonText;
    public String cancelButtonText;
    public String otherButtonText;
    public String confirmActionUrl;
}
