/*
 * Shared click listener for four public-page buttons. When clicks are allowed, it dispatches on
 * the view id to a separate activity action for each button.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

import com.garantibank.cepsubesiro.R;

final class PublicPageActivity$2 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$2(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // While the activity disallows clicks, every click is dropped.
        if (this.activity.isClickAllowed()) {
            // Ids other than the four handled ones reach the default case and do nothing, so
            // attaching this listener to another view has no effect.
            switch (view.getId()) {
                case R.id.callGarantiButton:
                    PublicPageActivity.access$2200(this.activity);
                    return;
                case R.id.qrButton:
                    PublicPageActivity.access$3100(this.activity);
                    return;
                case R.id.mapButton:
                    PublicPageActivity.access$2800(this.activity);
                    return;
                case R.id.notificationButton:
                    PublicPageActivity.access$2900(this.activity);
                    return;
                default:
                    return;
            }
        }
    }
}
