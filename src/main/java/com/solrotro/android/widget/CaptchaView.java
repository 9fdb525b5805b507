/*
 * Shows a captcha image with a refresh button, both inflated from one layout into this
 * RelativeLayout by whichever constructor runs. The two setters look up the child views by id on
 * each call, so they work only after inflation, and the refresh listener is set on the button, not
 * kept here.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.ResourceIds;

public class CaptchaView extends RelativeLayout {

    public CaptchaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, ResourceIds.layout.captcha_view, this);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, ResourceIds.layout.captcha_view, this);

    }

    public CaptchaView(Context context) {
        super(context);
        inflate(context, ResourceIds.layout.captcha_view, this);

    }

    public void setCaptchaImageBitmap(Bitmap captchaImageBitmap) {
        ImageView imageView = (ImageView) findViewById(ResourceIds.id.image_captcha_preview);
        imageView.setImageBitmap(captchaImageBitmap);
    }

    public void setOnCaptchaRefreshButtonClickedListener(OnClickListener l) {
        ImageButton btn = (ImageButton) findViewById(ResourceIds.id.btn_refresh_captcha);
        btn.setOnClickListener(l);
    }

}
