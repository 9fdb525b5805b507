/*
 * Shows an outcome page with a status icon, an HTML message and up to four buttons built from a
 * CustomOkPageOutput. onOutputsReceived stores the output, and createContentView then reads it to
 * build the layout. The page is disabled through pageEnabled before restoring, the soft keyboard
 * is kept hidden on resume and on release, and the back key is ignored, so the bound buttons are
 * the way to leave.
 */
package com.solrotro.pfm.activity.common;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.beans.CustomOkButton;
import com.solrotro.android.common.pageinitializationparameters.CustomOkPageOutput;
import com.solrotro.pfm.activity.base.BaseTransactionActivity;
import com.garantibank.cepsubesiro.R;

import core.ScreenSetup;

public class CustomOkActivity extends BaseTransactionActivity {

	/**
	 * Set by onOutputsReceived and read by createContentView, so outputs must arrive before the
	 * content view is built.
	 */
	private CustomOkPageOutput pageOutput;

	@Override
	public final void onOutputsReceived(BaseOutputBean output,
			BaseOutputBean secondaryOutput) {
		pageOutput = (CustomOkPageOutput) output;
	}

	LinearLayout contentView;

	@Override
	public final void restoreSavedState(final Bundle savedInstanceState) {
		// Set before super.restoreSavedState so the base class already sees the page as disabled.
		pageEnabled = false;
		ScreenSetup.apply(this, 1);
		applyScreenSettings();
		super.restoreSavedState(savedInstanceState);
	}
	
	@Override
	public final void refreshOnResume() {
		super.refreshOnResume();
		// Keeps the keyboard hidden and lets the window resize; releaseResources applies the same
		// mode again.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public final void releaseResources() {
		super.releaseResources();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public final View createContentView() {
		contentView = new LinearLayout(this);
		View.inflate(this,
				R.layout.activity_content_custom_ok, contentView);
		TextView statusText1 = (TextView) contentView.findViewById(R.id.messageTextLabel);

		ImageView statusImage = (ImageView)
		contentView.findViewById(R.id.status_image);

		// Only the error type swaps the icon; every other type keeps the image from the layout.
		if(pageOutput.customIconOkImageTypeEnum == CustomOkButton.CustomIconOkImageTypeEnum.CustomIconOkImageTypeEnumError){
			statusImage.setImageResource(2131231115);
		}
		
		// The message is parsed as HTML, so any tags in it format the text.
		statusText1.setText(Html.fromHtml(pageOutput.message));

		Button button1 = (Button) contentView.findViewById(R.id.button1);
		Button button2 = (Button) contentView.findViewById(R.id.button2);
		Button button3 = (Button) contentView.findViewById(R.id.button3);
		Button button4 = (Button) contentView.findViewById(R.id.button4);

		// Example: a two-entry list binds button1 and button2, while button3 and button4 keep the
		// layout's settings; entries past the fourth are ignored, and a null list binds none.
		if(pageOutput.customOkButtonList != null) {
			if (pageOutput.customOkButtonList.size() > 0) {
				bindButton(button1, pageOutput.customOkButtonList.get(0));
			}
			if (pageOutput.customOkButtonList.size() > 1) {
				bindButton(button2, pageOutput.customOkButtonList.get(1));
			}
			if (pageOutput.customOkButtonList.size() > 2) {
				bindButton(button3, pageOutput.customOkButtonList.get(2));
			}
			if (pageOutput.customOkButtonList.size() > 3) {
				bindButton(button4, pageOutput.customOkButtonList.get(3));
			}
		}
		return contentView;
	}

	/**
	 * Makes the button visible and takes its text and click listener from the data; only
	 * highlighted entries get white text and the alternate background, and the others keep the
	 * layout's styling.
	 */
	private static void bindButton(Button button, CustomOkButton data) {
		button.setVisibility(View.VISIBLE);
		button.setText(data.text);
		if(data.highlighted) {
			button.setTextColor(0xFFFFFFFF);
			button.setBackgroundResource(2131231062);
		}
		button.setOnClickListener(data.clickListener);
	}

	@Override
	public void onBackPressed() {
		// nothing happens. Page should not go back.
	}
}
