/*
 * Shows groups of name/value rows as sections of a SectionedSelectionListActivity.
 * onOutputsReceived keeps only groups that are non-null and have rows, and stores them in
 * shownGroups in the same order as the sections it passes to the base class. Each view holder
 * looks up its group in shownGroups by sectionIndex, so the two lists must stay aligned. The row
 * factory supplies the row layout and creates the holders.
 */
package com.solrotro.pfm.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.OutputMobileDataGroupListPageOutput;
import com.solrotro.pfm.activity.component.SectionedSelectionListActivity;
import com.solrotro.pfm.output.common.OutputMobileData;
import com.solrotro.pfm.output.common.OutputMobileDataGroup;
import com.garantibank.cepsubesiro.R;

import java.util.ArrayList;

import hooks.android.StringTable;

public class OutputMobileDataGroupListActivity extends
		SectionedSelectionListActivity {

	private OutputMobileDataGroupListPageOutput pageOutput;

	/**
	 * Parallel to the sections list: entry i is the group for section i, and bindItem reads it
	 * through sectionIndex.
	 */
	private final ArrayList<OutputMobileDataGroup> shownGroups = new ArrayList<>();


	@Override
	public final void onOutputsReceived(final BaseOutputBean primaryOutput, final BaseOutputBean secondaryOutput) {
		pageOutput = (OutputMobileDataGroupListPageOutput) primaryOutput;
		// A null output or a null group list builds no sections, so super.onOutputsReceived is not
		// called.
		if (pageOutput != null && pageOutput.outputMobileDataGroupList != null) {
			final ArrayList sections = new ArrayList<>();
			final int size = pageOutput.outputMobileDataGroupList.size();
			// Cleared before refilling, so a repeated output does not leave old groups that would
			// shift the section indexes.
			shownGroups.clear();
			for (int i = 0; i < size; i++) {
				OutputMobileDataGroup outputMobileDataGroup = pageOutput.outputMobileDataGroupList.get(i);
				// Example: groups [A with 3 rows, null, B with 0 rows, C with 1 row] give
				// shownGroups [A, C] and two sections, so section 1 maps to C.
				if(outputMobileDataGroup != null && outputMobileDataGroup.prefilledList.size() > 0) {
					shownGroups.add(outputMobileDataGroup);
					sections.add(new BaseRecyclerViewAdapter.ListContainerModel(false, StringTable.get(4930), outputMobileDataGroup.prefilledList,
							outputMobileDataGroup.groupLabel, StringTable.get(4931)));
				}
			}
			BaseRecyclerViewAdapter.RecyclerViewListCustomArgs args = new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(new OutputMobileDataRowFactory(), sections);
			super.onOutputsReceived(new BaseRecyclerViewAdapter.SectionedListActivityArgs(args), null);
		}
	}

	@Override
	public final int getHelpPageId() {
		return pageOutput.howToType;
	}

	/**
	 * ************************************************ VIEW HOLDER
	 * *********************************************
	 */
	final class OutputMobileDataViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

		TextView nameText;
		TextView valueText;
		LinearLayout rowLayout;
		LinearLayout labelContainer;
		public OutputMobileDataViewHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory factory, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onItemClickListener) {
			super(itemView, factory, onItemClickListener);

			nameText = itemView.findViewById(R.id.nameText);
			valueText = itemView.findViewById(R.id.valueText);
			rowLayout = itemView.findViewById(R.id.table_row_output_mobile_data);
			labelContainer = itemView.findViewById(R.id.output_mobile_data_label_container);
			// Rows are display-only and do not react to clicks.
			itemView.setClickable(false);
		}

		@Override
		public final void bindItem(Context context, Object item, int position, boolean isHorizontalList, BaseRecyclerViewAdapter.ViewHolder viewHolder) {
			if (item != null && item instanceof OutputMobileData) {
				OutputMobileData data = (OutputMobileData) item;
				nameText.setText(data.displayName);
				valueText.setText(data.displayValue);
				// sectionIndex and itemIndex come from the base holder; the group is read from
				// shownGroups, whose order matches the sections.
				OutputMobileDataGroup sectionModel = OutputMobileDataGroupListActivity.this.shownGroups.get(sectionIndex);
				// The first row gets top padding and the last row gets bottom padding. A one-row
				// section takes the first branch, so its single row gets top padding only.
				if(itemIndex == 0) {
					labelContainer.setPadding(0, (int) context.getResources().getDimension(R.dimen.output_group_row_edge_padding),0, 0);
				}else if(itemIndex == sectionModel.prefilledList.size()-1){
					labelContainer.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.output_group_row_edge_padding));
				}else{
					labelContainer.setPadding(0,0, 0,0);
				}
				// The first row is black unless its group sets firstLineRegular; all other rows
				// are grey.
				if (itemIndex == 0 && !sectionModel.firstLineRegular) {
					nameText.setTextColor(Color.BLACK);
					valueText.setTextColor(Color.BLACK);
				} else {
					nameText.setTextColor(0xFF8E8E8E);
					valueText.setTextColor(0xFF8E8E8E);
				}
				// Every row except the last is plain white, and the last row gets the group-end
				// drawable. Example: in a one-row section, index 0 is also the last row, so it
				// gets the drawable.
				if(itemIndex != sectionModel.prefilledList.size() - 1) {
					itemView.setBackgroundResource(0);
					itemView.setBackgroundColor(Color.WHITE);
				} else {
					itemView.setBackgroundColor(0);
					itemView.setBackgroundResource(R.drawable.output_group_last_row_background);
				}
			}
		}
	}

	/**
	 * ******************************************** ROW ITEM FACTORY
	 * *********************************************
	 */
	final class OutputMobileDataRowFactory extends BaseRecyclerViewAdapter.ItemFactory {

		/**
		 * Each row holder wraps a row inflated from the layout returned by getItemLayoutId.
		 */
		@Override
		public final BaseRecyclerViewAdapter.ViewHolder createHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory factory, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onItemClickListener) {
			return new OutputMobileDataViewHolder(itemView, factory, onItemClickListener);
		}

		@Override
		public final int getItemLayoutId() {
			return R.layout.row_type_output_mobile_data;
		}
	}
}
