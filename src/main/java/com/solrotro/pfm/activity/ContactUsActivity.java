package com.solrotro.pfm.activity;

import android.view.View;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.output.contactus.ContactUsInfoOutput;

/**
 * The contact page: the customer's account manager, when the contact info it is opened with says
 * one is assigned, and the message the server sends with it.
 */
public class ContactUsActivity extends BaseAppStepActivity {
    private ContactUsInfoOutput info;

    @Override
    public void onOutputsReceived(BaseOutputBean input, BaseOutputBean output) {
        super.onOutputsReceived(input, output);
        if (input instanceof ContactUsInfoOutput) {
            this.info = (ContactUsInfoOutput) input;
        }
    }

    @Override
    public View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.contact_us, null);
        TextView manager = (TextView) view.findViewById(R.id.accountManagerText);
        TextView message = (TextView) view.findViewById(R.id.contactMessageText);
        if (this.info != null && this.info.accountManagerVisible) {
            manager.setText(getString(R.string.contact_us_account_manager, this.info.accountManagerName,
                    this.info.accountManagerSurname, this.info.accountManagerPhoneNumFormatted));
        } else {
            manager.setVisibility(View.GONE);
        }
        if (this.info != null && this.info.popupMessageFromServer != null) {
            message.setText(this.info.popupMessageFromServer);
        } else {
            message.setVisibility(View.GONE);
        }
        return view;
    }
}
