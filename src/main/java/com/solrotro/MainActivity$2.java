/*
 * Popup callback whose onComplete body is empty, so finishing the InitPopupPresenter popup causes
 * no further work.
 */
package com.solrotro;

import common.InitPopupPresenter;

final class MainActivity$2 implements InitPopupPresenter.PopupCallback {
    final MainActivity activity;

    MainActivity$2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete() {
    }
}
