/*
 * Shows a list of either bank branches or ATMs, taken from page initialization data, and opens a
 * detail lookup when a row is tapped. onOutputsReceived reads the selected tab and builds only the
 * matching adapter, and createContentView then attaches that adapter to a vertical RecyclerView.
 * This relies on onOutputsReceived running before createContentView; otherwise selectedTab is
 * still 0, branchAdapter is null and the list shows no rows. A row tap copies that row's fields
 * into a detail input, runs the matching detail service through ActivityNavigator, and on success
 * moves to the confirm page with the returned AtmBranchDetailMobileOutput.
 */
package com.solrotro.pfm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.ATMBranchListPageInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.input.atmbranch.ATMSearchDetailMobileInput;
import com.solrotro.pfm.input.atmbranch.BranchSearchDetailMobileInput;
import com.solrotro.pfm.output.atmbranch.AtmBranchDetailMobileOutput;
import com.solrotro.pfm.output.atmbranch.AtmSearchLineMobileOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchLineMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.List;

import common.AtmDetailService;
import common.BranchDetailService;
import support.TransactionTypes;
import o.ActivityNavigator;

public class AtmBranchListActivity extends BaseAppStepActivity {
    /**
     * Only one of these two adapters is built, chosen by selectedTab; the other stays null for the
     * life of the activity.
     */
    private BranchSearchAdapter branchAdapter = null;
    private AtmSearchAdapter atmAdapter = null;

    /**
     * 0 selects the branch list and 1 selects the ATM list; any other value leaves both adapters
     * null, so the list is empty.
     */
    private int selectedTab = 0;

    @Override
    public final void onAfterRestore(final Bundle savedInstanceState) {
        this.pageEnabled = false;
    }

    @Override
    public final boolean isSessionValid() {
        // Always reports a valid session, whatever the current session state.
        return true;
    }

    @Override
    public final void onOutputsReceived(final BaseOutputBean o, final BaseOutputBean detailPageData) {
        // The data comes from the first argument, and it must be an
        // ATMBranchListPageInitializationParameters, or the cast throws ClassCastException;
        // detailPageData is not read.
        ATMBranchListPageInitializationParameters initData = (ATMBranchListPageInitializationParameters) o;
        selectedTab = initData.selectedTab;

        if (this.selectedTab == 0) {
            // branchOutput must be non-null when the tab is 0; banchList itself may be null, which
            // the adapter treats as an empty list.
            branchAdapter = new BranchSearchAdapter(initData.branchOutput.banchList);
        } else if (this.selectedTab == 1) {
            // atmOutput must be non-null when the tab is 1; a null atmList gives zero rows.
            atmAdapter = new AtmSearchAdapter(initData.atmOutput.atmList);
        }
    }

    @Override
    public final View createContentView() {
        View v = LayoutInflater.from(this).inflate(R.layout.gb_map_unit_list_layout, null);

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no children, so this must be set for
        // any row to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (this.selectedTab == 0) {
            recyclerView.setAdapter(branchAdapter);
        } else if (this.selectedTab == 1) {
            recyclerView.setAdapter(atmAdapter);
        }

        return v;
    }

    /**
     * Each branch row shows the branch name (ad) and its first address line (adres1), and a tap
     * runs the branch detail service for that row.
     */
    public final class BranchSearchAdapter extends RecyclerView.Adapter {
        List<BranchSearchLineMobileOutput> branchList = null;

        public BranchSearchAdapter(List<BranchSearchLineMobileOutput> branchList) {
            this.branchList = branchList;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gb_map_unit_list_row, parent, false);
            return new BranchViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            View view = viewHolder.itemView;

            BranchSearchLineMobileOutput branch = null;
            // A null list is tolerated here, but getItemCount then returns 0, so binding is not
            // requested in that case.
            if (this.branchList != null) {
                branch = this.branchList.get(position);
            }
            if (branch != null) {
                TextView branchCode = (TextView) view.findViewById(R.id.list_row_content1_textview);
                TextView branchName = (TextView) view.findViewById(R.id.list_row_content2_textview);

                branchCode.setText(branch.ad);
                branchName.setText(branch.adres1);
            }

            // The listener is set again on every bind, so a recycled row view always opens the
            // entry at its current position rather than the one it was first created for.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is read again from the list by position when the tap happens,
                    // instead of reusing the object bound above.
                    BranchSearchLineMobileOutput branch = null;
                    if (branchList != null) {
                        branch = branchList.get(position);
                    }
                    if (branch != null) {
                        final AtmBranchListActivity activity = AtmBranchListActivity.this;

                        // Every branch field shown in the row, plus the code, address, phone and
                        // fax fields, is copied into the request for the detail service.
                        BranchSearchDetailMobileInput o = new BranchSearchDetailMobileInput();
                        o.kod = branch.kod;
                        o.ad = branch.ad;
                        o.adres1 = branch.adres1;
                        o.adres2 = branch.adres2;
                        o.adres3 = branch.adres3;
                        o.areaCode = branch.areaCode;
                        o.telefon1 = branch.telefon1;
                        o.telefon2 = branch.telefon2;
                        o.fax = branch.fax;

                        // The activity is held through a WeakReference, and service errors go
                        // through the TransactionConfirm error-handling behaviour; only the
                        // success path is handled here.
                        new ActivityNavigator(new WeakReference<>(activity)).executeWithBehaviour(o, new BranchDetailService(), new ServiceLauncher.SuccessCallback() {
                            @Override
                            public void onSuccess(final BaseOutputBean output) {
                                AtmBranchDetailMobileOutput detailData = (AtmBranchDetailMobileOutput) output;
                                // A new navigator is built on the same activity, and the detail
                                // output is sent to the confirm page under FIND_BRANCH.
                                new ActivityNavigator(new WeakReference<>(activity)).navigateToConfirm(TransactionTypes.FIND_BRANCH, detailData);
                            }
                        }, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionConfirm);
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder for
            // it.
            if (this.branchList != null) {
                return this.branchList.size();
            }
            return 0;
        }

        /**
         * Holds nothing but the row view; the two text views are looked up by id on each bind.
         */
        public final class BranchViewHolder extends RecyclerView.ViewHolder {
            public BranchViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Works like BranchSearchAdapter, but for ATM rows: it shows adi and adresi and runs the ATM
     * detail service on a tap.
     */
    public final class AtmSearchAdapter extends RecyclerView.Adapter {
        List<AtmSearchLineMobileOutput> atmList = null;

        public AtmSearchAdapter(List<AtmSearchLineMobileOutput> atmList) {
            this.atmList = atmList;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gb_map_unit_list_row, parent, false);
            return new AtmSearchViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            View view = viewHolder.itemView;

            AtmSearchLineMobileOutput atm = null;
            if (this.atmList != null) {
                atm = this.atmList.get(position);
            }
            if (atm != null) {
                TextView atmCode = (TextView) view.findViewById(R.id.list_row_content1_textview);
                TextView atmName = (TextView) view.findViewById(R.id.list_row_content2_textview);

                atmCode.setText(atm.adi);
                atmName.setText(atm.adresi);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AtmSearchLineMobileOutput atm = null;
                    if (atmList != null) {
                        atm = atmList.get(position);
                    }
                    if (atm != null) {
                        final AtmBranchListActivity activity = AtmBranchListActivity.this;

                        // The request carries the ATM code, name, address, the il and ilce fields,
                        // and the opening and closing times from the tapped row.
                        ATMSearchDetailMobileInput o = new ATMSearchDetailMobileInput();
                        o.atmKodu = atm.atmKodu;
                        o.adi = atm.adi;
                        o.adresi = atm.adresi;
                        o.il = atm.il;
                        o.ilce = atm.ilce;
                        o.openTime = atm.openTime;
                        o.closeTime = atm.closeTime;

                        new ActivityNavigator(new WeakReference<>(activity)).executeWithBehaviour(o, new AtmDetailService(), new ServiceLauncher.SuccessCallback() {
                            @Override
                            public void onSuccess(final BaseOutputBean output) {
                                AtmBranchDetailMobileOutput detailData = (AtmBranchDetailMobileOutput) output;
                                // Branch and ATM details share one output type, so this flag marks
                                // the output as an ATM before it goes to the confirm page; the
                                // branch path never sets it.
                                detailData.isAtmFlag = true;
                                new ActivityNavigator(new WeakReference<>(activity)).navigateToConfirm(TransactionTypes.FIND_ATM, detailData);
                            }
                        }, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionConfirm);
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            if (this.atmList != null) {
                return this.atmList.size();
            }
            return 0;
        }

        public final class AtmSearchViewHolder extends RecyclerView.ViewHolder {
            public AtmSearchViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
