/*
 * Supplies the row layout and view holder for a recycler list of selectable customer addresses,
 * chosen by type. getItemLayoutId maps type through CustomSelectionTypeEnum to the address row
 * layout. createHolder passes the factory's current label and type to each new holder. The holder
 * looks up its views only for the address type, and bindItem fills them from a
 * CustomerAddressMobileOutput, showing a star for one mailing address type and a mark on the
 * selected row.
 */
package com.solrotro.pfm.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.pfm.output.common.CustomerAddressMobileOutput;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import common.PageConfig;
import common.ServiceCall;

public final class CustomSelectionListAdapterHolder extends BaseRecyclerViewAdapter.ItemFactory {

    public String customLabel;
    /**
     * Must hold a declared enum value before getItemLayoutId runs; only 3 is declared, and the
     * default 0 makes getByValue throw.
     */
    public int type;

    /**
     * the type of the custom selection
     */
    public enum CustomSelectionTypeEnum {
        CustomSelectionCustomerAddressType(3);


        private int value;

        private CustomSelectionTypeEnum(int value) {
            this.value = value;
        }

        /**
         * Linear scan of the constants; an unmatched value throws IllegalArgumentException instead
         * of returning null.
         */
        public static CustomSelectionTypeEnum getByValue(int value) {
            for (CustomSelectionTypeEnum dataType : CustomSelectionTypeEnum.values()) {
                if (dataType.value == value) {
                    return dataType;
                }
            }
            throw new IllegalArgumentException("No datatype with " + value + " exists");
        }

        public final int getValue() {
            return this.value;
        }
    }

    static final class CustomerAddressViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        Context context;
        public String customLabel;
        public int customType;
        TextView addressTypeView;
        TextView addressView;
        TextView districtCityView;
        ImageView favoriteStar;
        ImageView selectedIcon;

        public CustomerAddressViewHolder(final View itemView, final BaseRecyclerViewAdapter.ItemFactory adapter, final BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener listener, String pClabel, int type) {
            super(itemView, adapter, listener);
            customLabel = pClabel;
            customType = type;
            // For any other type the view fields stay null.
            if (type == CustomSelectionTypeEnum.CustomSelectionCustomerAddressType.getValue()) {
                addressTypeView = (TextView) itemView.findViewById(R.id.trans_accounts_row_branch_name);
                addressView = (TextView) itemView.findViewById(R.id.available_balance_title);
                districtCityView = (TextView) itemView.findViewById(R.id.definitionSubLabel2);
                selectedIcon = (ImageView) itemView.findViewById(R.id.trans_accunts_selected);
                favoriteStar = (ImageView) itemView.findViewById(R.id.favorite_star_id);
            }

        }

        @Override
        public final void bindItem(final Context context, final Object item, final int position, final boolean isSelected, final BaseRecyclerViewAdapter.ViewHolder container) {
            this.context = context;
            // Items of any other class leave the row's views as they were.
            if (item instanceof CustomerAddressMobileOutput) {
                CustomerAddressMobileOutput mobileOutput = (CustomerAddressMobileOutput) item;

                // A null or the first table value hides the star, and the second shows it; any
                // other value leaves both the star and the type text from the row's previous
                // binding.
                if (mobileOutput.mailingAddressType == null || mobileOutput.mailingAddressType.equals(StringTable.get(6169))){
                    favoriteStar.setVisibility(View.INVISIBLE);
                    addressTypeView.setText(mobileOutput.addressTypeText);
                } else if (mobileOutput.mailingAddressType.equals(StringTable.get(6170))){
                    favoriteStar.setVisibility(View.VISIBLE);
                    addressTypeView.setText(mobileOutput.addressTypeText);
                }
                // The table format strings combine the address with the zip code and the district
                // with the city.
                addressView.setText(String.format(StringTable.get(6171), mobileOutput.address, mobileOutput.zipCode));
                districtCityView.setText(String.format(StringTable.get(6172), mobileOutput.districtName, mobileOutput.cityName));
                // INVISIBLE keeps the icon's space, so the row does not shift when the selection
                // changes.
                if (isSelected) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public final int getItemLayoutId() {
        int adapterType = type;
        switch (CustomSelectionTypeEnum.getByValue(adapterType)) {
            case CustomSelectionCustomerAddressType:
                return R.layout.row_type_custom_customer_address;
            default:
                return -1;
        }
    }

    @Override
    public final BaseRecyclerViewAdapter.ViewHolder createHolder(final View view, final BaseRecyclerViewAdapter.ItemFactory adapter, final BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener listener) {
        // Label and type are assigned at creation, so changing them later affects only holders
        // created afterwards.
        return new CustomerAddressViewHolder(view, adapter, listener, customLabel, type);
    }

    @Override
    public final Object getEmptyStateConfig() {
        return new PageConfig();
    }

    @Override
    public final ServiceCall getItemDecoration(final int orientation) {
        return super.getItemDecoration(orientation);
    }
}
