package com.solrotro;

import core.PopupHelper;

final class MainActivity$2 implements PopupHelper.PopupCallback {
    final MainActivity activity;

    MainActivity$2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Ignores popup events and adds no behavior of its own.
     */
    @Override
    public final void onPopupEvent() {
    }
}
