/*
 * Builds and drives the settings menu list. When the outputs arrive, onOutputsReceived stores the
 * notification settings and pairs resource titles and icons with fixed menu keys, one row each. It
 * also hands the rows to the recycler adapter through listArgs. Each row binds its icon, title and
 * divider, then greys itself out from the session's menu authorisation data. Taps map row
 * positions to navigation targets.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.widget.GBTextView;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.solrotro.pfm.input.application.GTTokenRemoveDeviceInfoInput;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationHubMenuItem;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationMobileModelOutput;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationMobileOutput;
import com.solrotro.pfm.output.notification.NotificationSettingsEntryOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import hooks.android.w;

import core.PageHistoryEntry;
import o.ActivityNavigator;
import o.sendAccessibilityEvent;
import core.SessionManager;

public class SettingsActivity extends RecyclerViewListActivity {
	/**
	 * Set in onOutputsReceived and read by the view holder, through getItems, to find the last
	 * row.
	 */
	private List<SettingsItem> items = null;
	NotificationSettingsEntryOutput notificationSettings;


	@Override
	public final void onOutputsReceived(BaseOutputBean output, BaseOutputBean secondOutput) {
		notificationSettings = (NotificationSettingsEntryOutput) output;
		String[] headers = getResources().getStringArray(2130903050);
		TypedArray icons = getResources().obtainTypedArray(2130903049);
		// One key per row by index, so the title array must have at most four entries or the loop
		// indexes past this array.
		int[] menuKeys = new int[]{
			55, 67, 68, 64
		};
		List<SettingsItem> data = new ArrayList(headers.length);

		for (int i = 0; i < headers.length; ++i) {
			SettingsItem item = new SettingsItem();
			item.icon = icons.getDrawable(i);
			item.title = headers[i];
			item.menuKey = menuKeys[i];
			data.add(item);
		}

		// The drawables have already been pulled out, so the TypedArray is released here and must
		// not be read again.
		icons.recycle();
		items = data;
		BaseRecyclerViewAdapter.ListContainerModel listContainerModel = new BaseRecyclerViewAdapter.ListContainerModel(false, w.a(18186), data, null);
		listArgs = new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(new SettingsViewHolderFactory(), listContainerModel);
	}

	@Override
	public final void onAfterRestore(Bundle savedInstanceState) {
		PageHistoryEntry caller = new PageHistoryEntry(w.a(18187));
		sendAccessibilityEvent.put(w.a(18188), caller);
		String header = getResources().getString(R.string.settings);
		sendAccessibilityEvent.put(w.a(18189), header);
		// The caller entry and header are stored before the base restore runs.
		super.onAfterRestore(savedInstanceState);
	}

	@Override
	public final void onItemClick(View view, int position, int viewType, int itemId) {
		// Position 0 goes to the default page, 1 to 3 each open their own target, and any other
		// position does nothing.
		if (position != 0) {
			if (position == 1) {
				(new ActivityNavigator(new WeakReference(this))).navigate(w.a(18192), null, false);
				return;
			}

			if (position == 2) {
				(new ActivityNavigator(new WeakReference(this))).navigate(w.a(18191), null, false);
				return;
			}

			if (position == 3) {
				// Page 3 opens with an empty device-removal input.
				GTTokenRemoveDeviceInfoInput obj = new GTTokenRemoveDeviceInfoInput();
				(new ActivityNavigator(new WeakReference(this))).navigateToPage(w.a(18190), obj, null);
				return;
			}
		} else {
			(new ActivityNavigator(new WeakReference(this))).navigateToDefault(w.a(18193));
		}

	}

	/**
	 * Static accessor that lets the inner view holder read the outer activity's item list.
	 */
	static List getItems(SettingsActivity activity) {
		return activity.items;
	}

	/**
	 * Inner rather than static, so each instance keeps a reference to the enclosing activity.
	 */
	final class SettingsItem {
		Drawable icon;
		String title;
		int menuKey;

		private SettingsItem() {
		}
	}

	final class SettingsViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

		public SettingsViewHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory factory, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener callback, int position) {
			super(itemView, factory, callback, position);
		}

		@Override
		public final void bindItem(Context context, Object data, int pos, boolean isSelected, BaseRecyclerViewAdapter.ViewHolder holder) {

			// True means the row is shown disabled; it is cleared below whenever the row may be
			// used.
			boolean flag = true;
			SettingsItem item = (SettingsItem) data;
			ImageView imageView = itemView.findViewById(R.id.iconImageView);
			GBTextView gbTextView = itemView.findViewById(R.id.nameTextView);
			LinearLayout disabledLayer = itemView.findViewById(R.id.disabled_layer);
			imageView.setImageDrawable(item.icon);
			gbTextView.setText(item.title);
			LinearLayout dividerImage = itemView.findViewById(R.id.dividerImageSettings);
			LinearLayout.LayoutParams dividerImagePrams = (LinearLayout.LayoutParams) dividerImage.getLayoutParams();

			// Every row but the last gets a divider indented past the icon; for example, an icon
			// measured at 24 with density 2 gives (65 + 24) × 2 = 178 px. The last row's divider
			// runs full width.
			if (pos < SettingsActivity.getItems(SettingsActivity.this).size() - 1) {
				dividerImagePrams.setMargins((int) ((float) (65 + imageView.getMeasuredWidth()) * context.getResources().getDisplayMetrics().density), 0,
						0, 0);
			} else {
				dividerImagePrams.setMargins(0, 0, 0, 0);
			}

			dividerImage.setLayoutParams(dividerImagePrams);
			int menuKey = item.menuKey;
			CCLoginMenuAuthorizationMobileModelOutput ccLoginMenuAuthorizationMobileModelOutput = SessionManager.getInstance().session.ccLoginMenuAuthorizationModel;
			CCLoginMenuAuthorizationMobileOutput menuOut = null;
			CCLoginMenuAuthorizationHubMenuItem hubMenuItem = null;

			// Searches for the menu entry with key 64; breaking out of the block keeps the match,
			// while finishing the loop or having no list falls through and resets menuOut to null.
			findMenu:
			{
				if (ccLoginMenuAuthorizationMobileModelOutput != null && ccLoginMenuAuthorizationMobileModelOutput.menuList != null) {
					List<CCLoginMenuAuthorizationMobileOutput> menuList = ccLoginMenuAuthorizationMobileModelOutput.menuList;
					for (int i = 0; i < menuList.size(); ++i) {
						menuOut = menuList.get(i);
						if (menuOut.menuItemKey == 64) {
							break findMenu;
						}
					}
				}

				menuOut = null;
			}

			// Within that menu, takes the first hub item whose key equals this row's menu key;
			// without a match hubMenuItem stays null.
			if (menuOut != null && menuOut.hubMenuItems != null) {
				for (int i = 0; i < menuOut.hubMenuItems.size(); ++i) {
					CCLoginMenuAuthorizationHubMenuItem candidate = menuOut.hubMenuItems.get(i);
					if (candidate.hubMenuItemKey == menuKey) {
						hubMenuItem = candidate;
						break;
					}
				}
			}

			// Rows are enabled for any login that is not by credit card. For a credit card login a
			// row is enabled only when its hub item exists and has showEnabled set; for example,
			// key 67 with showEnabled false shows the disabled layer.
			if (!SessionManager.getInstance().session.loginTypeCreditCard || hubMenuItem != null && hubMenuItem != null && hubMenuItem.showEnabled) {
				flag = false;
			}

			if (flag) {
				// 0 is View.VISIBLE and 8 is View.GONE.
				disabledLayer.setVisibility(0);
			} else {
				disabledLayer.setVisibility(8);
			}

		}
	}

	final class SettingsViewHolderFactory extends BaseRecyclerViewAdapter.ItemFactory {

		@Override
		public final int getItemLayoutId() {
			return R.layout.row_type_settings;
		}

		@Override
		public final BaseRecyclerViewAdapter.ViewHolder buildHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory factory, int position, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener callback) {
			return new SettingsViewHolder(itemView, factory, callback, position);
		}

		private SettingsViewHolderFactory() {
			super();
		}
	}
}
