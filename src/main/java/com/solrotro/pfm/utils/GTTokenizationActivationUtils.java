package com.solrotro.pfm.utils;

import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * Soft-token activation helper: GTTokenActivationActivity creates it with the listener that hears
 * the outcome and the activity it runs on.
 */
public final class GTTokenizationActivationUtils {
    private final Listener listener;
    private final WeakReference<BaseActivity> activityRef;

    public GTTokenizationActivationUtils(Listener listener, BaseActivity activity) {
        this.listener = listener;
        // Weak reference, so the helper does not keep the activity alive.
        this.activityRef = new WeakReference<BaseActivity>(activity);
    }

    /**
     * The outcome of an activation.
     */
    public interface Listener {
        void onSuccess();

        void onError(ErrorOutput errorOutput);
    }
}
