/*
 * Click listener on the public page that runs one of two activity actions, chosen by an activity
 * flag and the activity's current mode string.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

import hooks.android.StringTable;

final class PublicPageActivity$1 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$1(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // The second action runs only when the flag holds and the mode equals the table string. A
        // false flag skips the mode comparison.
        if (!PublicPageActivity.access$2500(this.activity) || !PublicPageActivity.getCurrentMode(this.activity).equals(StringTable.get(30092))) {
            PublicPageActivity.access$3400(this.activity);
        } else {
            PublicPageActivity.access$3300(this.activity);
        }
    }
}
