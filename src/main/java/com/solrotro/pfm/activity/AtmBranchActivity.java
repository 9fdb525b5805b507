/*
 * Lets the user search for branches or ATMs by region. The branch tab and the ATM tab each have a
 * region selector filled from the branch output received on entry. On the ATM tab, choosing a
 * region also loads a county selector from a service. The choices are kept in selectedRegion,
 * atmSearchInput and selectedCounty, and onSubmit reads them to build the current tab's search
 * request; on success it opens a result page with that output and the tab index. The region choice
 * listener finds its selector through currentView, which onTabChanged swaps between the two page
 * views, so one region dialog serves both tabs.
 */
package com.solrotro.pfm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.ATMBranchListPageInitializationParameters;
import com.solrotro.android.dialog.ComboItem;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.widget.SelectorView;
import com.solrotro.pfm.activity.base.BaseTransactionActivity;
import com.solrotro.pfm.input.atmbranch.AtmSearchListMobileInput;
import com.solrotro.pfm.input.atmbranch.BranchSearchListMobileInput;
import com.solrotro.pfm.output.atmbranch.ATMSearchCountyContainerOutput;
import com.solrotro.pfm.output.atmbranch.ATMSearchMobileContainerOutput;
import com.solrotro.pfm.output.atmbranch.AtmSearchLineMobileOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchMobileContainerOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchRegionLineMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import hooks.android.StringTable;

import o.ActivityNavigator;
import app.AtmSearchCountyDescriptor;
import o.AtmSearchOperation;
import o.BranchSearchMobileSpec;
import common.ChoiceDialog;
import o.RouteRegistry;
import o.ForbiddenValueValidator;

public class AtmBranchActivity extends BaseTransactionActivity {
    /**
     * Dialog listing the sorted counties from the last successful county load; a new one replaces
     * it on each load that returns counties.
     */
    private ChoiceDialog countyAdapter;
    /**
     * Set by setupRegionSelector, which runs once per tab, so the dialog from the second call
     * replaces the first and both region selectors open it. onTabChanged clears its checked state.
     */
    private ChoiceDialog regionAdapter;
    private SelectorView branchRegionSelector;
    private SelectorView townSelector;
    private View branchView;
    private View atmView;
    private SelectorView atmRegionSelector;
    /**
     * Page view of the selected tab; the choice listeners look up their selector inside it, so a
     * choice lands on the tab being shown.
     */
    private View currentView;
    /**
     * 0 for the branch tab, 1 for the ATM tab; it decides which request onSubmit builds and
     * whether a region choice loads counties.
     */
    private int selectedTab;
    private BranchSearchRegionLineMobileOutput selectedRegion;
    /**
     * Region code and name from the last county request; onSubmit copies both into the ATM search.
     */
    private AtmSearchListMobileInput atmSearchInput;
    private AtmSearchLineMobileOutput selectedCounty;
    private BranchSearchMobileContainerOutput branchOutput;

    // Orders counties by name.
    final class DistrictComparator implements Comparator {
        private DistrictComparator() {
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            // String.compareTo orders by character code and is case-sensitive, so "Z" sorts before
            // "a"; a null ilce on the left throws NullPointerException.
            return((AtmSearchLineMobileOutput)lhs).ilce.compareTo(((AtmSearchLineMobileOutput)rhs).ilce);
        }

        /**
         * The byte argument is ignored and the call only delegates to the private constructor;
         * this is the constructor used when sorting county lists.
         */
        DistrictComparator(byte p2) {
            this();
        }
    }

    @Override public final boolean isSessionValid() {
        return true;
    }

    @Override public final boolean hasTabs() {
        return true;
    }

    @Override public final boolean usesViewPager() {
        return true;
    }

    @Override public final String getTitleText() {
        return this.getResources().getString(R.string.atm_brach_finder);
    }

    @Override public final void onOutputsReceived(BaseOutputBean baseOutput, BaseOutputBean getPrecedingOutput) {
        // The cast is unchecked; a null output leaves both branchOutput null and selectedTab
        // unchanged.
        this.branchOutput = ((BranchSearchMobileContainerOutput)baseOutput);
        if(this.branchOutput != null) {
            this.selectedTab = 0;
        }
    }

    @Override public final void onTabChanged(String text, int selectedSegmentIndex) {
        super.onTabChanged(text, selectedSegmentIndex);
        // On the branch tab the county selector is hidden (8 is View.GONE) and its validators are
        // dropped, including any added during county loads.
        if(selectedSegmentIndex == 0) {
            this.townSelector.setVisibility(8);
            this.townSelector.clearValidators();
            this.currentView = this.branchView;
        }
        else if(selectedSegmentIndex == 1) {
            this.currentView = this.atmView;
        }

        this.selectedTab = selectedSegmentIndex;
        // Each tab change clears the region dialog's checked flags, sets its checked index to -1
        // and resets all three selectors, so no selection shown on one tab carries over to the
        // other.
        if(this.regionAdapter.checkedItems != null) {
            boolean[] checkedItems = this.regionAdapter.checkedItems;
            int index;
            for(index = 0; index < checkedItems.length; ++index) {
                checkedItems[index] = false;
            }
        }

        this.regionAdapter.checkedIndex = -1;
        this.branchRegionSelector.resetValue();
        this.atmRegionSelector.resetValue();
        this.townSelector.resetValue();
    }

    @Override public final void onAfterRestore(Bundle bundle) {
        this.pageEnabled = false;
    }

    @Override public final View[] createPageViews() {
        // Both pages inflate the same layout, so each has its own contentCounty and
        // contentTownCity views.
        this.branchView = this.getLayoutInflater().inflate(R.layout.activity_atm_branch_entry, null);
        this.currentView = this.branchView;
        this.atmView = this.getLayoutInflater().inflate(R.layout.activity_atm_branch_entry, null);
        this.branchRegionSelector = this.branchView.findViewById(R.id.contentCounty);
        SelectorView selector = this.branchRegionSelector;
        // The validator compares against the selector's default value and carries the "please
        // select" text; the validators list may be null, so it is created first.
        ForbiddenValueValidator validator = new ForbiddenValueValidator(this.branchRegionSelector.getDefaultValue(), this.getResources().getString(R.string.please_select));
        if(selector.validators == null) {
            selector.validators = new ArrayList();
        }

        selector.validators.add(validator);
        // Reads branchOutput.regions, so onOutputsReceived must already have stored a non-null
        // output or this throws NullPointerException.
        this.setupRegionSelector(this.branchRegionSelector, this.branchOutput.regions);
        this.atmRegionSelector = this.atmView.findViewById(R.id.contentCounty);
        selector = this.atmRegionSelector;
        validator = new ForbiddenValueValidator(this.atmRegionSelector.getDefaultValue(), this.getResources().getString(R.string.please_select));
        if(selector.validators == null) {
            selector.validators = new ArrayList();
        }

        selector.validators.add(validator);
        this.setupRegionSelector(this.atmRegionSelector, this.branchOutput.regions);
        // Only the ATM page's town selector is kept; the branch page's copy is never referenced.
        this.townSelector = this.atmView.findViewById(R.id.contentTownCity);
        // The array order matches the tab order: index 0 is the branch page and index 1 the ATM
        // page, the same indices onTabChanged receives.
        View[] views = new View[2];
        views[0] = this.branchView;
        views[1] = this.atmView;
        this.addTab(this.getResources().getString(R.string.transaction_branch_tab));
        this.addTab(this.getResources().getString(R.string.transaction_atm_tab));
        this.selectFirstTab();
        return views;
    }

    @Override public final void onSubmit() {
        super.onSubmit();
        // Branch search sends the chosen region's region_num; selectedRegion is set only by the
        // region dialog, so submitting before any choice dereferences null.
        if(this.selectedTab == 0) {
            BranchSearchListMobileInput branchInput = new BranchSearchListMobileInput();
            branchInput.regionNum = this.selectedRegion.region_num;
            // The navigator holds the activity only through a WeakReference.
            ActivityNavigator launcher = new ActivityNavigator(new WeakReference<>(this));
            BranchSearchMobileSpec call = new BranchSearchMobileSpec();
            ServiceLauncher.SuccessCallback callback = new ServiceLauncher.SuccessCallback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    // The branch output and tab index 0 are packed for the result page. The same
                    // StringTable key names the page and, through RouteRegistry.getCode, supplies
                    // its code.
                    ATMBranchListPageInitializationParameters parameters = new ATMBranchListPageInitializationParameters();
                    parameters.branchOutput = ((BranchSearchMobileContainerOutput)output);
                    parameters.selectedTab = 0;
                    ActivityNavigator pageLauncher = new ActivityNavigator(new WeakReference<>(AtmBranchActivity.this));
                    String pageKey = StringTable.get(8744);
                    pageLauncher.launchActivity(pageKey, parameters, null, RouteRegistry.getCode(pageKey));
                }
            };
            // No failure callback is passed, so errors go through the default handling behaviour.
            launcher.executeWithBehaviour(branchInput, call, callback, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
        }
        else {
            // Region name and code come from atmSearchInput, saved when counties were loaded;
            // county code and name come from selectedCounty. Both must have been set by earlier
            // choices.
            AtmSearchListMobileInput atmInput = new AtmSearchListMobileInput();
            atmInput.regionName = this.atmSearchInput.regionName;
            atmInput.regionCode = this.atmSearchInput.regionCode;
            atmInput.countyCode = this.selectedCounty.ilceKodu;
            atmInput.countyName = this.selectedCounty.ilce;
            ActivityNavigator launcher = new ActivityNavigator(new WeakReference<>(this));
            AtmSearchOperation call = new AtmSearchOperation();
            ServiceLauncher.SuccessCallback callback = new ServiceLauncher.SuccessCallback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    ATMBranchListPageInitializationParameters parameters = new ATMBranchListPageInitializationParameters();
                    parameters.atmOutput = ((ATMSearchMobileContainerOutput)output);
                    // The ATM output goes to a page named by a different StringTable key, with tab
                    // index 1.
                    parameters.selectedTab = 1;
                    ActivityNavigator pageLauncher = new ActivityNavigator(new WeakReference<>(AtmBranchActivity.this));
                    String pageKey = StringTable.get(8718);
                    pageLauncher.launchActivity(pageKey, parameters, null, RouteRegistry.getCode(pageKey));
                }
            };
            launcher.executeWithBehaviour(atmInput, call, callback, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
        }
    }

    /**
     * Builds one ComboItem per region, using the trimmed region_name and itemValue, and makes it
     * the selector's data source and the content of a new regionAdapter. Dialog positions follow
     * list order: for regions [A, B], picking position 1 stores B. With a null or empty list no
     * items or dialog are made, but the click listener is still installed and shows whatever
     * regionAdapter holds at click time.
     */
    private void setupRegionSelector(SelectorView selector, final List<BranchSearchRegionLineMobileOutput> regionList) {
        ComboItem item;
        if(regionList != null && !regionList.isEmpty()) {
            ArrayList items = new ArrayList();
            int index;
            for(index = 0; index < regionList.size(); ++index) {
                BranchSearchRegionLineMobileOutput region = regionList.get(index);
                item = new ComboItem();
                item.setDisplayName(region.region_name.trim());
                item.setDisplayValue(region.itemValue);
                items.add(item);
            }

            selector.setDataSource(items);
            this.regionAdapter = new ChoiceDialog(this, ((List)items));
            this.regionAdapter.setOnChoiceListener(new ChoiceDialog.OnChoiceListener() {
                @Override
                public final void onChoice(int position, Object object) {
                    ComboItem chosen = ((ComboItem)object);
                    // The selector is found through currentView, not taken from the argument, so
                    // the one shared dialog writes to the tab being shown.
                    SelectorView regionSelector = AtmBranchActivity.this.currentView.findViewById(R.id.contentCounty);
                    regionSelector.setDataObject(chosen);
                    regionSelector.setValueText(chosen.getDisplayName());
                    AtmBranchActivity.this.selectedRegion = regionList.get(position);
                    // On the ATM tab the counties of the chosen region are loaded next.
                    if(AtmBranchActivity.this.selectedTab == 1) {
                        AtmSearchListMobileInput countyInput = new AtmSearchListMobileInput();
                        // The region code is region_num formatted with a DecimalFormat whose
                        // pattern comes from StringTable. The input is kept in atmSearchInput for
                        // onSubmit.
                        countyInput.regionCode = new DecimalFormat(StringTable.get(8657)).format(AtmBranchActivity.this.selectedRegion.region_num);
                        countyInput.regionName = AtmBranchActivity.this.selectedRegion.region_name;
                        AtmBranchActivity.this.atmSearchInput = countyInput;
                        ActivityNavigator launcher = new ActivityNavigator(new WeakReference<>(AtmBranchActivity.this));
                        AtmSearchCountyDescriptor call = new AtmSearchCountyDescriptor();
                        ServiceLauncher.SuccessCallback callback = new ServiceLauncher.SuccessCallback() {
                            @Override
                            public final void onSuccess(BaseOutputBean output) {
                                ATMSearchCountyContainerOutput countyOutput = ((ATMSearchCountyContainerOutput)output);
                                // Each successful load shows the town selector (0 is View.VISIBLE)
                                // and clears its previous value.
                                AtmBranchActivity.this.townSelector.setVisibility(0);
                                AtmBranchActivity.this.townSelector.resetValue();
                                SelectorView countySelector = AtmBranchActivity.this.townSelector;
                                ForbiddenValueValidator validator = new ForbiddenValueValidator(AtmBranchActivity.this.townSelector.getDefaultValue(), AtmBranchActivity.this.getResources().getString(R.string.please_select));
                                if(countySelector.validators == null) {
                                    countySelector.validators = new ArrayList();
                                }

                                // Another validator is added on every load; the list is cleared
                                // only on a switch to the branch tab.
                                countySelector.validators.add(validator);
                                final List countyList = countyOutput.countyList;
                                // With a null or empty county list the selector becomes visible,
                                // but its data source, dialog and click listener stay as an
                                // earlier load left them.
                                if(countyList != null && !countyList.isEmpty()) {
                                    // Sorting happens in place on countyOutput.countyList, so
                                    // dialog positions match countyList indices at the choice.
                                    // Example: ["Y", "X"] becomes ["X", "Y"], and choosing
                                    // position 0 stores the X entry.
                                    Collections.sort(countyList, new DistrictComparator(((byte)0)));
                                    ArrayList countyItems = new ArrayList();
                                    int countyIndex;
                                    for(countyIndex = 0; countyIndex < countyList.size(); ++countyIndex) {
                                        AtmSearchLineMobileOutput county = (AtmSearchLineMobileOutput)countyList.get(countyIndex);
                                        ComboItem countyItem = new ComboItem();
                                        countyItem.setDisplayName(county.ilce);
                                        // ilce serves as both display name and value; the county
                                        // code is read later from selectedCounty, not from the
                                        // item.
                                        countyItem.setDisplayValue(county.ilce);
                                        countyItems.add(countyItem);
                                    }

                                    countySelector.setDataSource(((List)countyItems));
                                    AtmBranchActivity.this.countyAdapter = new ChoiceDialog(AtmBranchActivity.this, ((List)countyItems));
                                    AtmBranchActivity.this.countyAdapter.setOnChoiceListener(new ChoiceDialog.OnChoiceListener() {
                                        @Override
                                        public final void onChoice(int position, Object object) {
                                            ComboItem chosenCounty = ((ComboItem)object);
                                            SelectorView townView = AtmBranchActivity.this.currentView.findViewById(R.id.contentTownCity);
                                            townView.setDataObject(chosenCounty);
                                            townView.setValueText(chosenCounty.getDisplayName());
                                            AtmBranchActivity.this.selectedCounty = (AtmSearchLineMobileOutput)countyList.get(position);
                                        }
                                    });
                                    countySelector.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View clicked) {
                                            AtmBranchActivity.this.countyAdapter.show();
                                        }
                                    });
                                }
                            }
                        };
                        launcher.executeWithBehaviour(countyInput, call, callback, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                    }
                }
            });
        }

        // Installed even when the region list was empty, so the click relies on regionAdapter
        // having been set by some call.
        selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                AtmBranchActivity.this.regionAdapter.show();
            }
        });
    }

    @Override public final View createContentView() {
        // Returns a fresh, parentless inflation of the same entry layout the pages use.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_atm_branch_entry, null);
        return contentView;
    }

    /**
     * After base configuration the submit button's label is replaced; the cast requires
     * submitButton to be a Button.
     */
    @Override public final void configureView(View view) {
        super.configureView(view);
        ((Button)this.submitButton).setText(this.getResources().getString(R.string.atm_branch_submit_text));
    }
}
