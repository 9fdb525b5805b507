/*
 * On attach, loads a boolean and a string through sendAccessibilityEvent.take into fields that
 * subclasses can read. Any exception, including a failed cast, stops the loading and leaves each
 * unread field at false or null.
 */
package com.solrotro.pfm.fragments.base;

import android.app.Activity;

import com.solrotro.android.fragment.BaseFragment;

import hooks.android.StringTable;

import o.sendAccessibilityEvent;

public abstract class BasePFMFragment extends BaseFragment {
    protected boolean sessionFlag = false;
    protected String sessionValue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.sessionFlag = (boolean)sendAccessibilityEvent.take(StringTable.get(7729));
            this.sessionValue = (String) sendAccessibilityEvent.take(StringTable.get(7730));
        } catch (Exception e) {
        }
    }
}
