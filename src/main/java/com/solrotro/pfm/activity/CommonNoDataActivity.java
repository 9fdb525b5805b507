/*
 * Shows a no-data screen with a title, a message and an image, all taken from page initialization
 * data or from defaults. onOutputsReceived fills the defaults first and overwrites them when
 * detailPageData is present. createContentView then builds the views from those fields. When a
 * whereFrom origin was given, it swaps in an account-opening message and adds a menu option, and
 * selecting that option launches account opening with the same origin.
 */
package com.solrotro.pfm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.CommonNodataViewPageInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.CurrentAccountOpenPageInitializationParameters;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

public class CommonNoDataActivity extends BaseAppStepActivity {

	private String message, title, whereFrom;
	private int imageResource;

	private boolean hideImage = false;
	private String accountOpenWhereFrom = null;

	@Override
	public final void onOutputsReceived(BaseOutputBean o, BaseOutputBean detailPageData) {
		// Reads the second argument, not the first; a null value leaves the defaults set below in
		// place.
		CommonNodataViewPageInitializationParameters data = (CommonNodataViewPageInitializationParameters) detailPageData;

		this.title = StringTable.get(30878);
		this.message = this.getResources().getString(R.string.no_data_text);
		this.imageResource = R.drawable.info;
		this.hideImage = false;

		if (data != null){
			// When data is present, the title, message and image all come from it, even if some of
			// its fields are null.
			this.title = data.noDataPageTitle;
			this.message = data.noDataMessage;
			this.imageResource = data.noDataImageResource;
			this.whereFrom = data.whereFrom;
		}
	}

	@Override
	public final String getTitleText() {
		return this.title;
	}

	@Override
	public final int getBackgroundResId() {
		return R.drawable.r1_italy_background;
	}

	@Override
	public final View createContentView() {
		LinearLayout ll = new LinearLayout(this);
		// The layout is inflated straight into a plain LinearLayout, which becomes the returned
		// content view.
		View.inflate(this, R.layout.no_data_content, ll);

		ImageView imageView = (ImageView) ll.findViewById(R.id.noDataImageView);
		TextView messageTextView = (TextView) ll.findViewById(R.id.noDataTextView);

		if (!hideImage) {
			imageView.setImageResource(this.imageResource);
		}else {
			imageView.setVisibility(View.GONE);
		}

		messageTextView.setText(this.message);

		// A non-null origin replaces the message set just above with the account-opening text, and
		// adds the menu option that onMenuOptionSelected handles.
		if(this.whereFrom != null) {
			// The origin is kept here so the menu handler can pass it on later.
			accountOpenWhereFrom = whereFrom;
			messageTextView.setText(getResources().getString(R.string.account_opening_no_data_msg));
			addMenuOption(R.drawable.account_open_small, StringTable.get(30877));
		}
		
		return ll;
	}

	@Override
	public final void onMenuOptionSelected(String selectedMenu) {
		super.onMenuOptionSelected(selectedMenu);
		// The selected option is matched by comparing its label text with a StringTable entry.
		if(StringTable.get(30879).equals(selectedMenu)){
			CurrentAccountOpenPageInitializationParameters parameters = new CurrentAccountOpenPageInitializationParameters();
			parameters.whereFrom = accountOpenWhereFrom;
			parameters.isFromInQuiry = true;
			ActivityNavigator launcher = new ActivityNavigator(new WeakReference<>(this));
			String key = StringTable.get(30880);
			// The same StringTable key is both the launch target and the key used to look up its
			// code in RouteRegistry.
			launcher.launchActivity(key, null, parameters, RouteRegistry.getCode(key));
		}
	}
}
