/*
 * Shows a badge image with a count text above it, both inflated from one layout into this frame.
 * The text appears only when the count is positive.
 */
package com.solrotro.android.widget.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

public class NotificationCountView extends FrameLayout {

    // keep visual information
    private ImageView imageView;

    private TextView textView;

    // notification count
    private int count;

    // caches inflater
    private LayoutInflater inflater;

    public NotificationCountView(Context context) {
        this(context, null);
    }

    public NotificationCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        // Attaching to this frame puts the inflated views under it, so the findViewById calls
        // below can find them.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.notification_count_layout, this, true);

        // access base controls
        imageView = (ImageView) this.findViewById(R.id.notification_count_image_view);
        textView = (TextView) this.findViewById(R.id.notification_count_text_view);

        // hide certain controls when we don't have a value assigned
        textView.setVisibility(View.INVISIBLE);
    }

    public void setCount(int count) {
        this.count = count;
        // Zero and negative counts hide the text. INVISIBLE keeps its layout space, so the frame's
        // size stays the same. For example, setCount(5) shows "5" and setCount(0) clears it.
        if (this.count > 0) {
            // display content
            textView.setText(String.valueOf(this.count));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(null);
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
