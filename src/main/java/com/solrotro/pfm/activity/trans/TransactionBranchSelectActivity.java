/*
 * Shows a selectable list of branches and closes once one is picked. onOutputsReceived receives
 * the branch list and the page's preselected value, and marks the matching entries as selected. It
 * then hands the list and its paging data to the superclass through listArgs. BranchRowFactory
 * builds a BranchViewHolder for each row, which shows one label/value line and a tick driven by
 * the flag passed to bindItem. After a row click, onItemClick reads the stored branch and finishes
 * with RESULT_OK when it is a branch output; back navigation also finishes, reporting RESULT_OK
 * only when a result was read earlier.
 */
package com.solrotro.pfm.activity.trans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter.IdListClass;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.LabelValueTextViewModel;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.ListContainerModel;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.RecyclerViewListCustomArgs;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.ViewHolder;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.ItemFactory;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.TransactionBranchCAPageOutput;
import com.solrotro.android.corporate.CorporateRowView;
import com.solrotro.android.corporate.CorporateRowView.RowType;
import com.solrotro.android.widget.GBTextView;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.solrotro.pfm.output.accountsandproducts.GarantiBranchesListMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.GarantiBranchesListMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.ExtraKeys;
import o.StyleableIds;
import o.sendAccessibilityEvent;
import common.FontUtils;
import common.RowItem;

public class TransactionBranchSelectActivity extends RecyclerViewListActivity {
    /**
     * Item value of the branch preselected by the page output; null means no entry is marked.
     */
    private String selectedBranchValue = null;
    /**
     * Whatever onItemClick last read for the selected-branch key; any non-null value makes back
     * navigation finish with RESULT_OK.
     */
    private Object result;

    /**
     * Row holder that replaces the row layout's default content with generated label/value views
     * and keeps the models bindItem writes into.
     */
    static final class BranchViewHolder extends ViewHolder {
        public ArrayList<LabelValueTextViewModel> labelModels;
        public View selectionView;

        public BranchViewHolder(final View view, final ItemFactory factory, final OnItemClickListener onItemClickListener) {
            super(view, factory, onItemClickListener);
            ((GBTextView)view.findViewById(R.id.listTextView)).setVisibility(View.GONE);
            final CorporateRowView corporateRowView = (CorporateRowView)view;
            // The row type is fixed, so the chain below picks the tick icon as selectionView,
            // matching the corporate_row_view_plain_with_tick layout that BranchRowFactory
            // supplies.
            final RowType rowType = RowType.PLAIN_WITH_TICK;
            View value;
            if (RowType.CHECK_BOX == rowType) {
                value = corporateRowView.findViewById(StyleableIds.ViewIds.checkBoxId);
            }
            else if (RowType.RADIO == rowType) {
                value = corporateRowView.findViewById(StyleableIds.ViewIds.radioButtonId);
            }
            else if (RowType.PLAIN_WITH_TICK == rowType || RowType.PLAIN_WITH_TICK_AND_ARROW == rowType) {
                value = corporateRowView.findViewById(StyleableIds.ViewIds.tickIconId);
            }
            else {
                value = null;
            }
            this.selectionView = value;
            // Clears the container so the row holds only the line generated below.
            corporateRowView.rowContainer.removeAllViews();
            final ArrayList<IdListClass> labelIdList = new ArrayList<IdListClass>();
            // builds a single label/value line
            int i = 0;
            while (true) {
                // Stops after one pass, so labelIdList holds exactly one id pair; bindItem fills
                // exactly one RowItem to match it.
                if (i > 0) {
                    break;
                }
                final IdListClass idItem = new IdListClass();
                final LinearLayout linearLayout = new LinearLayout(corporateRowView.context);
                // Ids come from hashCode rather than resources, so createViewModels can locate
                // these views through labelIdList.
                linearLayout.setId(linearLayout.hashCode());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; weight 1 lets the line take the row's
                // width.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
                // Pixels are dp times density, rounded by adding 0.5 before truncating: here 0dp
                // gives (int)0.5 = 0, and at density 2.0 the 15dp label gap below gives (int)30.5
                // = 30 px.
                linearLayout.setPadding(0, (int) (corporateRowView.context.getResources().getDisplayMetrics().density * 0.0f + 0.5f), 0, 0);
                final TextView labelView = new TextView(corporateRowView.context);
                labelView.setId(labelView.hashCode());
                labelView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                labelView.setPadding(0, 0, (int) (corporateRowView.context.getResources().getDisplayMetrics().density * 15.0f + 0.5f), 0);
                // Unit 2 is sp, so the label is 17sp and the value 14sp.
                labelView.setTextSize(2, 17.0f);
                FontUtils.setTextViewRegularFont(labelView);
                labelView.setTextColor(Color.BLACK);
                final TextView textView = new TextView(corporateRowView.context);
                textView.setId(textView.hashCode());
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
                textView.setTextSize(2, 14.0f);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine(true);
                // Gravity 5 is RIGHT; together with single line and end ellipsizing, a long branch
                // name is cut with an ellipsis instead of wrapping.
                textView.setGravity(5);
                textView.setTextColor(CorporateRowView.defaultTextColor);
                linearLayout.addView(labelView);
                linearLayout.addView(textView);
                idItem.labelId = labelView.getId();
                idItem.valueId = textView.getId();
                corporateRowView.rowContainer.addView(linearLayout);
                labelIdList.add(idItem);
                ++i;
            }
            // The models follow the order of labelIdList, which bindItem's RowItem list must
            // match.
            this.labelModels = CorporateRowView.createViewModels(view, labelIdList);
        }

        @Override
        public final void bindItem(final Context context, final Object o, final int n, final boolean b, final ViewHolder viewHolder) {
            final ArrayList<RowItem> list = new ArrayList<RowItem>();
            // o must be a GarantiBranchesListMobileOutput, or the cast throws ClassCastException.
            final GarantiBranchesListMobileOutput garantiBranchesListMobileOutput = (GarantiBranchesListMobileOutput)o;
            // The label is a fixed string-table entry and the value is the branch name.
            list.add(new RowItem(StringTable.get(13207), garantiBranchesListMobileOutput.branchName));
            // The tick follows flag b as passed in, not the item's own selection state.
            CorporateRowView.setRowSelection(this.selectionView, b);
            CorporateRowView.bindViewModels(this.labelModels, list);
        }
    }

    static final class BranchRowFactory extends ItemFactory
    {
        /**
         * Private constructor, so instances are created only inside the activity, in
         * onOutputsReceived.
         */
        private BranchRowFactory() {
        }

        @Override
        public final ViewHolder createHolder(final View view, final ItemFactory factory, final OnItemClickListener onItemClickListener) {
            return new BranchViewHolder(view, factory, onItemClickListener);
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.corporate_row_view_plain_with_tick;
        }
    }

    @Override
    public final void onAfterRestore(final Bundle bundle) {
        super.onAfterRestore(bundle);
        // pageEnabled is cleared on every restore, after the superclass has done its own restore
        // work.
        this.pageEnabled = false;
    }

    @Override
    public final void onOutputsReceived(final BaseOutputBean bean, final BaseOutputBean pageOutput) {
        // Both casts throw ClassCastException if the page delivers other output types.
        final GarantiBranchesListMobileModelOutput garantiBranchesListMobileModelOutput = (GarantiBranchesListMobileModelOutput)bean;
        this.selectedBranchValue = ((TransactionBranchCAPageOutput)pageOutput).selectedBranchItemValue;
        // With no preselected value, the items' selection flags stay as delivered.
        if (this.selectedBranchValue != null) {
            int n = 0;
            while (true) {
                if (n >= garantiBranchesListMobileModelOutput.branchList.size()) {
                    break;
                }
                // Each entry whose itemValue equals the preselected value is selected, so
                // duplicates all get the tick, and every other entry is deselected; for values A,
                // B, A with selection A, the flags become true, false, true.
                if (!garantiBranchesListMobileModelOutput.branchList.get(n).itemValue.equals(this.selectedBranchValue)) {
                    garantiBranchesListMobileModelOutput.branchList.get(n).setSelected(false);
                }
                else {
                    garantiBranchesListMobileModelOutput.branchList.get(n).setSelected(true);
                }
                ++n;
            }
        }
        final ListContainerModel listContainerModel = new ListContainerModel(garantiBranchesListMobileModelOutput.hasMoreBranch, garantiBranchesListMobileModelOutput.currentOffsetBranch, garantiBranchesListMobileModelOutput.branchList, null);
        // listArgs is what the superclass uses to build the list; the more-data flag and offset
        // pass through unchanged from the output.
        this.listArgs = new RecyclerViewListCustomArgs(new BranchRowFactory(), listContainerModel);
    }

    @Override
    public final void onItemClick(final View view, final int n, final int n2, final int n3) {
        // The superclass handles the click before the stored branch is read.
        super.onItemClick(view, n, n2, n3);
        // a stored branch means the selection is complete
        this.result = sendAccessibilityEvent.take(ExtraKeys.SELECTED_BRANCH);
        // Any other stored value, null included, leaves the activity open.
        if (this.result instanceof GarantiBranchesListMobileOutput) {
            // -1 is RESULT_OK, and the activity's own launch intent is returned as the result
            // data.
            this.setResult(-1, this.getIntent());
            this.finish();
        }
    }

    @Override
    public final void refreshOnResume() {
        super.refreshOnResume();
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is the back key; returning true consumes it, so the superclass never handles
        // it.
        if (n == 4) {
            if (this.result != null) {
                // Reports RESULT_OK with an empty intent once any click result was read; otherwise
                // no result is set here.
                this.setResult(-1, new Intent());
            }
            this.finish();
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public void onBackPressed() {
        if (this.result != null) {
            // Same result rule as the back key in onKeyDown; the superclass handler still runs
            // after finish.
            this.setResult(-1, new Intent());
        }
        this.finish();
        super.onBackPressed();
    }
}
