/*
 * Click listener that runs an activity action only when clicks are allowed and the activity also
 * reports the action as available.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

final class PublicPageActivity$22 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$22(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isClickAllowed() && this.activity.isActionAvailable()) {
            PublicPageActivity.access$2300(this.activity);
        }
    }
}
