/*
 * Lists the faq titles from the faqTitles string array and opens a detail page for the tapped row.
 * onOutputsReceived builds the list model and stores it in listArgs together with FaqRowFactory.
 * FaqRowFactory creates a FaqViewHolder per row, which sets the title text. onItemClick sends the
 * tapped position in FAQDetailPageInitializationParameters. FaqDetailActivity reads a position
 * from that same type and uses it to index the faqTitles array.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.view.View;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.FAQDetailPageInitializationParameters;
import com.solrotro.android.widget.GBTextView;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Lists the faq titles and opens the detail page of the selected one.
 */
public class FaqActivity extends RecyclerViewListActivity {

    @Override
    public final void onOutputsReceived(BaseOutputBean pageOutput, BaseOutputBean r) {
        // The super call runs first, before listArgs is replaced below.
        super.onOutputsReceived(pageOutput, r);
        String[] faqTitles = getResources().getStringArray(R.array.faqTitles);
        // Arrays.asList returns a fixed-size view, so the titles are copied into a separate
        // ArrayList.
        ArrayList<String> faqTitleList = new ArrayList<String>(Arrays.asList(faqTitles));
        BaseRecyclerViewAdapter.ListContainerModel listContainerModel = new BaseRecyclerViewAdapter.ListContainerModel(false, StringTable.get(25029),
                faqTitleList, null);
        listArgs = new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(new FaqRowFactory(), listContainerModel);
    }

    @Override
    public final void onItemClick(View view, int position, int subPosition, int mainPosition) {
        FAQDetailPageInitializationParameters pageInitializationParameters = new FAQDetailPageInitializationParameters();
        // The first int argument becomes the start index on the detail page. Row 0 therefore opens
        // the first entry of faqTitles and faqContents.
        pageInitializationParameters.position = position;
        // StringTable.get(25030) is used both as the route to launch and as the key for its
        // request code.
        new ActivityNavigator(new WeakReference<Context>(this))
                .launchActivity(StringTable.get(25030), pageInitializationParameters, null,
                        RouteRegistry.getCode(StringTable.get(25030)));
    }

    final class FaqRowFactory extends BaseRecyclerViewAdapter.ItemFactory {

        @Override
        public final BaseRecyclerViewAdapter.ViewHolder buildHolder(
                View v, BaseRecyclerViewAdapter.ItemFactory rowFactory, int position,
                BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onItemClickListener) {
            // Unlike NotificationRowFactory, this factory forwards the row position to the holder.
            return new FaqViewHolder(v, rowFactory, onItemClickListener, position);
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.row_type_faq;
        }

    }

    final class FaqViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public FaqViewHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory rowFactory,
                      BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onClickListener, int rowPos) {
            super(itemView, rowFactory, onClickListener, rowPos);
        }

        @Override
        public final void bindItem(Context context, Object item, int position, boolean hasSetting, BaseRecyclerViewAdapter.ViewHolder vh) {
            String model = (String) item;
            View view = itemView;
            // Shows the title string as it is, with no other row content.
            GBTextView nameView = ((GBTextView) view.findViewById(R.id.nameTextView));
            nameView.setText(model);
        }
    }
}
