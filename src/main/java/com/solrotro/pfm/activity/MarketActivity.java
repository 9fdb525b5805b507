/*
 * Shows a pull-to-refresh list of market rows, each with a name, a value, a change percentage and
 * an arrow for a rise, a fall or no change. Data comes in through onOutputsReceived before the
 * view is built, or through loadMarketData, which runs when no data is held yet and on each swipe.
 * Both paths write the shared marketInfo field. refreshList gives its modules to the recycler
 * adapter only when every module is non-null. A footer shows when the screen was built or last
 * loaded successfully.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.solrotro.pfm.output.marketinfo.MarketFlasherMobileDataOutput;
import com.solrotro.pfm.output.marketinfo.MarketInfoMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import hooks.android.StringTable;

import common.ViewCleaner;
import common.PageConfig;
import app.MarketInfoMobileOutputKey;

public class MarketActivity extends RecyclerViewListActivity
{
	protected ViewGroup rootView;

	/**
	 * Holds the latest market response and stays null until one arrives; after that, each load
	 * replaces only its modules.
	 */
	private MarketInfoMobileOutput marketInfo;
	private SwipeRefreshLayout swipeRefreshLayout;
	private TextView updateText;

	/**
	 * Each pull-down starts a fresh request; the spinner is stopped in the success and error
	 * callbacks of loadMarketData.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			loadMarketData();
		}
	};

	/**
	 * Gives the row layout and the holder that binds each MarketFlasherMobileDataOutput item.
	 */
	final class StockItemType extends BaseRecyclerViewAdapter.ItemFactory
	{
		@Override
		public int getItemLayoutId() {
			return R.layout.row_type_market_group_list;
		}

		@Override
		public BaseRecyclerViewAdapter.ViewHolder buildHolder(View view, BaseRecyclerViewAdapter.ItemFactory itemType, int type, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener listener) {
			return new StockViewHolder(view, itemType, listener);
		}
	}

	final class StockViewHolder extends BaseRecyclerViewAdapter.ViewHolder
	{
		public StockViewHolder(View view, BaseRecyclerViewAdapter.ItemFactory itemType, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener listener) {
			super(view, itemType, listener);
		}

		@Override
		public void bindItem(Context context, Object item, int position, boolean isCheckableItem, BaseRecyclerViewAdapter.ViewHolder viewHolder) {
			// The cast is unchecked; the adapter only receives marketInfo.modules, so every item
			// is expected to be this type.
			MarketFlasherMobileDataOutput marketMobileData = (MarketFlasherMobileDataOutput)item;
			View view = viewHolder.itemView;
			TextView stockCodeText = (TextView)view.findViewById(R.id.market_stock_code_textView);
			ImageView arrowImage = (ImageView)view.findViewById(R.id.market_stock_status_arrow_imageView);
			TextView statusText = (TextView)view.findViewById(R.id.market_stock_status_textView);
			TextView parityText = (TextView)view.findViewById(R.id.market_stock_pernc_textView);
			String errorText = StringTable.get(24152);
			String errorTextTR = StringTable.get(24153);
			String name = marketMobileData.name;
			String value = marketMobileData.value;
			String changePercent = marketMobileData.changePercent;
			// The percent text is rewritten with one string-table pattern and replacement before
			// parsing, and stays null when the field is null.
			String percentString = changePercent == null ? null : changePercent.replaceAll(StringTable.get(24150), StringTable.get(24151));

			// A missing percent counts as zero; text that BigDecimal cannot parse throws
			// NumberFormatException here, and the bind stops.
			BigDecimal floatPercent = percentString == null ? BigDecimal.ZERO : new BigDecimal(percentString);

			// The sign of the percent picks one of three arrow backgrounds. compareTo ignores
			// scale, so "0.00" counts as zero here, where equals would not.
			if (floatPercent.compareTo(BigDecimal.ZERO) < 0)
			{
				arrowImage.setBackgroundResource(2131231107);
			}
			else if (floatPercent.compareTo(BigDecimal.ZERO) > 0)
			{
				arrowImage.setBackgroundResource(2131231108);
			}
			else if(floatPercent.compareTo(BigDecimal.ZERO) == 0) {
				arrowImage.setBackgroundResource(2131230916);
			}

			// A null field, or one equal to the errorTextTR string after trimming, shows a
			// placeholder; otherwise the trimmed text is shown. The value and changePercent fields
			// below follow the same rule, and value has its own placeholder string.
			if( name == null || errorTextTR.equals(name.trim()) ) stockCodeText.setText(errorText);
			else stockCodeText.setText(name.trim());

			if( value == null || errorTextTR.equals(value.trim())) statusText.setText(StringTable.get(24154));
			else statusText.setText(value.trim());

			// Both branches go through the same format resource, so the placeholder is wrapped the
			// same way as a real percentage.
			if( changePercent == null || errorTextTR.equals(changePercent.trim()) ) parityText.setText(String.format(getResources().getString(R.string.market_stock_change_percentage_android), errorText));
			else parityText.setText(String.format(getResources().getString(R.string.market_stock_change_percentage_android), changePercent.trim()));
		}
	}

	@Override
	public void onOutputsReceived(BaseOutputBean output1, BaseOutputBean output2) {
		// The cast is unchecked; a null output gives the container a null item list instead of
		// failing.
		marketInfo = (MarketInfoMobileOutput) output1;
		BaseRecyclerViewAdapter.ListContainerModel container = new BaseRecyclerViewAdapter.ListContainerModel(false, StringTable.get(257), marketInfo == null ? null : marketInfo.modules, null);
		listArgs = new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(new StockItemType(), container);
	}

	@Override
	public View createContentView() {
		rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_content_market, null, false);

		// refreshList below reads recyclerView and its adapter, so this call comes first.
		initRecyclerView(rootView);	

		// With data already held, the list is filled at once; otherwise a request starts and the
		// list fills in its success callback.
		if(marketInfo!=null){
			refreshList();
		}
		else {
			loadMarketData();
		}
		// This is assigned after loadMarketData may already have started, which is why the
		// callbacks check it for null.
		swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);

		swipeRefreshLayout.setColorSchemeResources(2131099921);
		swipeRefreshLayout.setOnRefreshListener(refreshListener);
		((RelativeLayout) rootView.findViewById(R.id.market_stock_footer_layout)).setVisibility(View.VISIBLE);
		updateText = (TextView) rootView.findViewById(R.id.market_stock_update_text);
		// The footer shows the build time even before any data has loaded; each successful load
		// sets it again.
		updateTimestamp();

		return rootView;
	}
	private void updateTimestamp(){
		// The pattern comes from the string table; the English locale keeps any text the pattern
		// produces independent of the device language.
		SimpleDateFormat sdf = new SimpleDateFormat(StringTable.get(256), Locale.ENGLISH);
		Date date = new Date();

		updateText.setText(String.format(getResources().getString(R.string.market_stock_update_text), sdf.format(date)));
	}
	private void loadMarketData(){
		ServiceLauncher launcher = new ServiceLauncher(new WeakReference<>(this));

		// Turns off the launcher's own progress display; during pull-to-refresh the swipe layout's
		// spinner shows the loading.
		launcher.progressEnabled = false;
		launcher.executeWithBehaviour(null, new MarketInfoMobileOutputKey(),
				new ServiceLauncher.SuccessCallback() {
					@Override
					public void onSuccess(BaseOutputBean output) {
						// Both callbacks stop the spinner and turn swiping back on; the null check
						// covers a response that arrives before createContentView assigns the
						// field.
						if(swipeRefreshLayout!=null){
							swipeRefreshLayout.setRefreshing(false);
							swipeRefreshLayout.setEnabled(true);
						}
						// When marketInfo already exists, only the modules are copied into it. Its
						// other fields keep the values from the first response.
						if (marketInfo == null) marketInfo = (MarketInfoMobileOutput)output;
						else marketInfo.modules = ((MarketInfoMobileOutput)output).modules;
						// refreshList leaves the old rows in place when the new modules are empty
						// or contain a null.
						refreshList();
						updateTimestamp();
					}
				},
				new ServiceLauncher.ErrorCallback() {
					// On error the list and the timestamp are left as they were after the last
					// success.
					@Override
					public void onError(ErrorOutput errorOutput) {
						if(swipeRefreshLayout!=null){
							swipeRefreshLayout.setRefreshing(false);
							swipeRefreshLayout.setEnabled(true);
						}
					}
				}, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
	}
	private void refreshList() {
		if(hasModules(marketInfo)){
			// The double cast lets the typed modules list be assigned to the adapter's
			// ArrayList<Object> fields; the same list object goes into both.
			recyclerView.setVisibility(View.VISIBLE);
			((BaseRecyclerViewAdapter)recyclerView.getAdapter()).list = (ArrayList<Object>) (ArrayList) marketInfo.modules;
			((BaseRecyclerViewAdapter)recyclerView.getAdapter()).items = (ArrayList<Object>) (ArrayList) marketInfo.modules;
			recyclerView.getAdapter().notifyDataSetChanged();
		}
	}

	/**
	 * True only for a non-null, non-empty modules list with no null entry. For example, three
	 * modules with the second one null gives false, and the list is not updated.
	 */
	static private boolean hasModules(MarketInfoMobileOutput marketInfo) {
		if (marketInfo != null && marketInfo.modules != null && marketInfo.modules.size() > 0) {
			for (int i = 0; i < marketInfo.modules.size(); ++i) {
				if (marketInfo.modules.get(i) == null) return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public PageConfig getTabConfig() {
		return new PageConfig(false, 0, 0, false);
	}

	@Override
	public void onAfterRestore(Bundle savedInstanceState) {
		pageEnabled = false;
	}

	@Override
	public void cleanUp() {
		ViewCleaner.cleanUp(this, R.id.splashRootLayout);
	}

	@Override
	public boolean isSessionValid() {
		// Returns true whatever the session state is.
		return true;
	}
}
