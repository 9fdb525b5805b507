package com.solrotro.pfm.fragments.base;

import android.app.Activity;

import com.solrotro.android.fragment.BaseFragment;

import hooks.android.StringTable;

import support.SessionData;

public abstract class BasePFMFragment extends BaseFragment {
    protected boolean sessionFlag = false;
    protected String sessionValue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed read is swallowed, so a field not yet set keeps false or null, or its value
        // from an earlier attach.
        try {
            this.sessionFlag = (boolean)SessionData.take(StringTable.get(7729));
            this.sessionValue = (String) SessionData.take(StringTable.get(7730));
        } catch (Exception e) {
        }
    }
}
