/*
 * Base dialog fragment that adds optional bold-font styling and failure-tolerant show and dismiss.
 * After the activity is created, it runs FontHelper over the root view when a boolean resource
 * enables it. show and dismiss swallow what the framework calls throw, so failures there are
 * silently ignored. On state save it adds one string-table key/value pair before delegating.
 */
package com.solrotro.android.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import hooks.android.StringTable;

import shared.FontHelper;
import shared.R;

public class GTBaseDialogFragment extends DialogFragment {

    private FontHelper fontHelper;
    private boolean boldFontEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View rootView = getView();

        //Bold font configuration
        getActivity();
        // The resource is read each time the activity is created; the FontHelper is built once, on
        // first need, and reused.
        boldFontEnabled = getResources().getBoolean(R.bool.boldFontEnabled);
        if(boldFontEnabled){
            if (fontHelper == null) {
                fontHelper = new FontHelper();
            }
            // Only a ViewGroup root can be passed to applyTo; a null root or a single-view root is
            // left unstyled.
            if (rootView != null && rootView instanceof ViewGroup) {
                fontHelper.applyTo((ViewGroup) rootView);
            }

        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString(StringTable.get(14137), StringTable.get(14138));
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Keeps a retained dialog from being dismissed when its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        boolean showsDialog = getShowsDialog();

        if ((dialog != null) && getRetainInstance()) {
            setShowsDialog(false);
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
        // Restores the showsDialog value captured before super ran, undoing the temporary false
        // set above.
        setShowsDialog(showsDialog);
    }
    
    
    /**
     * Calls super.dismiss() and ignores anything it throws.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable ignore) {
        }
    }

}
