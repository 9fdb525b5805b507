/*
 * Click listener that forwards a click to an activity action, but only when the activity currently
 * allows clicks.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

final class PublicPageActivity$18 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$18(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isClickAllowed()) {
            PublicPageActivity.access$3200(this.activity);
        }
    }
}
