/*
 * Screen that asks the user to confirm removing the token from this device. onOutputsReceived
 * stores the message from the token-cancel output, createContentView shows it, and the confirm
 * button's handler sends the removal request.
 */
package com.solrotro.pfm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.output.GTTokenCancelOutput;
import com.garantibank.cepsubesiro.R;

public class GTRemoveTokenActivity extends BaseAppStepActivity {

    //region Members
    ViewGroup rootView;
    private String removeDeviceMessage;
    //endregion

    //region Methods
    //region Public Methods
    @Override public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseInputBean) {
        super.onOutputsReceived(baseOutputBean, baseInputBean);

        // The cast assumes the step's output is a GTTokenCancelOutput; any other type throws
        // ClassCastException.
        GTTokenCancelOutput tokenCancelOutput = (GTTokenCancelOutput) baseOutputBean;
        removeDeviceMessage = tokenCancelOutput.removeDeviceMessage;
    }

    @Override public final View createContentView()
    {
        rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.gt_remove_token, null);

        ((Button) rootView.findViewById(R.id.confirm_button_remove_token)).setOnClickListener(new GTRemoveTokenActivity$4(this));

        TextView msgTextView = (TextView) rootView.findViewById(R.id.removeTokenTextView);
        // This shows whatever removeDeviceMessage holds at this moment, so the text is filled only
        // if onOutputsReceived has already run.
        msgTextView.setText(removeDeviceMessage);

        return rootView;
    }
    //endregion
    //endregion
}
