package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.ATMBranchListPageInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.ManifestInitializationParameters;
import com.solrotro.android.common.beans.CommissionAccountSelectionInfo;
import com.solrotro.android.common.beans.TransactionTypeArg;
import com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters;
import com.solrotro.pfm.activity.component.CommonSelectionListActivity;
import com.solrotro.pfm.activity.trans.AtmBranchConfirmActivity;
import com.solrotro.pfm.activity.trans.CommissionActivity;
import com.solrotro.pfm.activity.trans.ManifestActivity;
import com.solrotro.pfm.activity.trans.TransactionBranchCodeSelectActivity;
import com.solrotro.pfm.activity.trans.TransactionCompleteActivity;
import com.solrotro.pfm.output.BaseTransactionConfirmOutput;
import com.solrotro.pfm.output.ExternalLoginOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileOutput;
import com.solrotro.pfm.output.atmbranch.ATMSearchCountyContainerOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchLineMobileOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchMobileContainerOutput;
import com.solrotro.pfm.output.atmbranch.BranchSearchRegionLineMobileOutput;
import com.solrotro.pfm.output.moneytransfers.BranchListMobileModelOutput;
import com.solrotro.pfm.output.moneytransfers.BranchMobileOutput;
import com.solrotro.android.widget.AccountSelectorView;
import com.solrotro.android.widget.PrefilledSimpleView;
import com.solrotro.android.widget.SelectorView;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

import common.ExtraKeys;
import core.SessionManager;
import o.ServiceRequest;
import o.SimpleActor1;
import o.sendAccessibilityEvent;
import support.PdfViewer;
import support.TransactionTypes;

/**
 * The ATM and branch search and its result list (U17), and the shared selection list, manifest and
 * complete page of the transaction flows (U23), each opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFlowPagesTest {

    @Before
    public void login() {
        SessionManager.getInstance().session = new ExternalLoginOutput();
    }

    @After
    public void logout() {
        SessionManager.reset();
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView list = ScreenRoutesTest.find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void atmBranchRoutePicksARegionFromItsList() {
        BranchSearchMobileContainerOutput output = new BranchSearchMobileContainerOutput();
        output.regions = new ArrayList<>();
        for (String name : new String[] {" North ", "South"}) {
            BranchSearchRegionLineMobileOutput region = new BranchSearchRegionLineMobileOutput();
            region.region_name = name;
            region.itemValue = name.trim();
            output.regions.add(region);
        }
        AtmBranchActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30509), output, AtmBranchActivity.class);
        SelectorView region = ScreenRoutesTest.find(page.getWindow().getDecorView(), SelectorView.class);
        region.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("North", picker.getListView().getAdapter().getItem(0).toString());
        shadowOf(picker).clickOnItem(1);
        assertEquals("South", region.getValueText());
    }

    @Test
    public void aBranchSearchForThePickedRegionIsSent() {
        BranchSearchMobileContainerOutput output = new BranchSearchMobileContainerOutput();
        output.regions = new ArrayList<>();
        BranchSearchRegionLineMobileOutput north = new BranchSearchRegionLineMobileOutput();
        north.region_name = "North";
        north.itemValue = "N";
        output.regions.add(north);
        AtmBranchActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30509), output, AtmBranchActivity.class);
        ScreenRoutesTest.find(page.getCurrentView(), SelectorView.class).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);

        Button search = ScreenRoutesTest.find(page.getCurrentView(), Button.class);
        assertEquals(page.getString(R.string.atm_branch_submit_text), search.getText().toString());
        List<Runnable> requests = ScreenRoutesTest.requestsStartedBy(search::performClick);
        assertEquals(1, requests.size());
    }

    /** Answers every bank service with the reply set here, in place of the network. */
    @Implements(ServiceRequest.class)
    public static class ReplyingServiceRequest {
        static BaseOutputBean reply;

        @Implementation
        protected BaseOutputBean execute(BaseInputBean input) {
            return reply;
        }
    }

    @Test
    @Config(instrumentedPackages = "o.ServiceRequest", shadows = ReplyingServiceRequest.class)
    public void aRegionWithoutCountiesShowsAnEmptyCountyField() {
        BranchSearchMobileContainerOutput output = new BranchSearchMobileContainerOutput();
        output.regions = new ArrayList<>();
        output.regions.add(new BranchSearchRegionLineMobileOutput());
        output.regions.get(0).region_name = "North";
        output.regions.get(0).region_num = BigDecimal.ONE;
        AtmBranchActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30509), output, AtmBranchActivity.class);
        ScreenRoutesTest.find(page.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        ScreenRoutesTest.find(page.getCurrentView(), SelectorView.class).performClick();
        ReplyingServiceRequest.reply = new ATMSearchCountyContainerOutput();
        ScreenRoutesTest.requestsStartedBy(() -> shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0)).get(0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.getCurrentView().findViewById(R.id.contentTownCity).getVisibility());
    }

    @Test
    public void branchResultRouteListsEachBranchByNameAndAddress() {
        BranchSearchLineMobileOutput first = new BranchSearchLineMobileOutput();
        first.ad = "Central";
        first.adres1 = "1 Main Street";
        BranchSearchLineMobileOutput second = new BranchSearchLineMobileOutput();
        second.ad = "Harbour";
        second.adres1 = "2 Quay Road";
        ATMBranchListPageInitializationParameters parameters = new ATMBranchListPageInitializationParameters();
        parameters.selectedTab = 0;
        parameters.branchOutput = new BranchSearchMobileContainerOutput();
        parameters.branchOutput.banchList = new ArrayList<>();
        parameters.branchOutput.banchList.add(first);
        parameters.branchOutput.banchList.add(second);

        AtmBranchListActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30511), parameters, AtmBranchListActivity.class);
        RecyclerView list = laidOut(page.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Harbour", ((TextView) row.findViewById(R.id.list_row_content1_textview)).getText().toString());
        assertEquals("2 Quay Road", ((TextView) row.findViewById(R.id.list_row_content2_textview)).getText().toString());
    }

    @Test
    public void atmDetailRouteShowsTheDetailPageUnderTheAtmTitle() {
        BaseTransactionConfirmOutput detail = new BaseTransactionConfirmOutput();
        detail.content = "<p>Harbour ATM</p>";
        AtmBranchConfirmActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30510), detail,
                new TransactionTypeArg(TransactionTypes.FIND_ATM), AtmBranchConfirmActivity.class);

        assertEquals(page.getString(R.string.find_garanti_title_atm), page.title);
        WebView web = ScreenRoutesTest.find(page.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Harbour ATM"));
    }

    @Test
    public void manifestRouteShowsTheTextItIsGiven() {
        ManifestInitializationParameters manifest = new ManifestInitializationParameters();
        manifest.activityTitle = "Fund manifest";
        manifest.contentText = "<b>Risk</b> notice";
        ManifestActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30513), null, manifest, ManifestActivity.class);

        assertEquals("Fund manifest", page.getTitleText());
        assertEquals("Risk notice", ((TextView) page.findViewById(R.id.information_empty_text_view)).getText().toString());
    }

    @Test
    public void selectionListRoutePublishesThePickAndClosesWithOk() {
        ArrayList<String> items = new ArrayList<>();
        items.add("first");
        items.add("second");
        BaseRecyclerViewAdapter.ItemFactory rows = new BaseRecyclerViewAdapter.ItemFactory() {
            @Override
            public int getItemLayoutId() {
                return R.layout.gb_map_unit_list_row;
            }

            @Override
            public BaseRecyclerViewAdapter.ViewHolder buildHolder(View view, BaseRecyclerViewAdapter.ItemFactory factory, int viewType,
                    BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener callback) {
                return new BaseRecyclerViewAdapter.ViewHolder(view, factory, callback, viewType);
            }
        };
        CommonSelectionListActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30493),
                new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(rows, new BaseRecyclerViewAdapter.ListContainerModel(false, null, items, null)),
                CommonSelectionListActivity.class);
        RecyclerView list = laidOut(page.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());

        list.getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(page.isFinishing());
        assertEquals(-1, shadowOf(page).getResultCode());
        // The pick itself is handed on through the session store.
        assertEquals("second", sendAccessibilityEvent.take(ExtraKeys.SELECTED_ITEM));
        assertEquals(1, sendAccessibilityEvent.take(ExtraKeys.SELECTED_POSITION));
    }

    @Test
    public void completeRouteShowsTheMessageAndOffersTheReceiptOnlyWhenAsked() {
        TransactionsCompletePageInitializationParameters done = new TransactionsCompletePageInitializationParameters(R.string.ok);
        done.message = "Saved";
        TransactionCompleteActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30494), done, TransactionCompleteActivity.class);
        assertEquals("Saved", ((TextView) page.findViewById(R.id.messageTextLabel)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.primary_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.submenu_button).getVisibility());
        assertEquals(page.getString(R.string.page_name_dashboard), ((Button) page.findViewById(R.id.home_page_button)).getText().toString());

        done.showStatementButtons = true;
        page = ScreenRoutesTest.openByRoute(StringTable.get(30494), done, TransactionCompleteActivity.class);
        Button receipt = (Button) page.findViewById(R.id.primary_button);
        assertEquals(View.VISIBLE, receipt.getVisibility());
        assertEquals(page.getString(R.string.show_transaction_receipt), receipt.getText().toString());
    }

    @Test
    public void aReceiptStatementIsOpenedFromTheAppsPrivateCache() throws Exception {
        TransactionCompleteActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30494),
                new TransactionsCompletePageInitializationParameters(R.string.ok), TransactionCompleteActivity.class);
        // FileProvider keeps the roots it read first for good, while every test here has its own
        // folders: they are read afresh for this test and forgotten after it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        try {
            PdfViewer.open(page, Base64.encodeToString("%PDF-1.4".getBytes(), Base64.DEFAULT));
        } finally {
            ((Map<?, ?>) roots.get(null)).clear();
        }
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("application/pdf", opened.getType());
        assertEquals("%PDF-1.4".length(), new File(page.getCacheDir(), "statement.pdf").length());
        assertFalse(new File(page.getExternalFilesDir(null), "statement.pdf").exists());
    }

    @Test
    public void commissionRouteShowsTheCommissionAndSubmitFlagsAnAccountThatCannotPayIt() {
        TransAccountMobileOutput account = new TransAccountMobileOutput();
        account.selected = true;
        account.availableBalance = new BigDecimal("5");
        CommissionAccountSelectionInfo info = new CommissionAccountSelectionInfo();
        info.commissionAmount = new BigDecimal("12.50");
        info.commissionCurrency = "EUR";
        info.transactionType = TransactionTypes.TYPE_STEP_2;
        info.commissionAccounts = new AccountCardMobileContainerOutput();
        info.commissionAccounts.accountContainer = new TransAccountMobileModelOutput();
        info.commissionAccounts.accountContainer.transAccounts = new ArrayList<>();
        info.commissionAccounts.accountContainer.transAccounts.add(account);
        CommissionActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30496), info, CommissionActivity.class);

        TextView commission = ScreenRoutesTest.find(page.findViewById(R.id.commissionInfoPrefilledSimpleView), TextView.class);
        // The amount's format pattern is a hidden string; the page formats the amount with it.
        assertEquals(page.getString(R.string.commission_info_text, SimpleActor1.formatDecimal(info.commissionAmount, StringTable.get(1493)), "EUR"),
                commission.getText().toString());
        ScreenRoutesTest.find(page.findViewById(R.id.contentLayout), Button.class).performClick();
        TextView error = (TextView) ((AccountSelectorView) page.findViewById(R.id.paymentToolSelectorView)).getErrorView();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(page.getString(R.string.err_invalid_balance), error.getText().toString());
    }

    @Test
    public void aFailedNextPageLetsTheListAskForItAgain() {
        BranchListMobileModelOutput output = new BranchListMobileModelOutput();
        output.hasMore = true;
        output.branchList = new ArrayList<>();
        for (String name : new String[] {"Central", "Harbour"}) {
            BranchMobileOutput branch = new BranchMobileOutput();
            branch.code = BigDecimal.ONE;
            branch.name = name;
            branch.type = "T";
            output.branchList.add(branch);
        }
        // The page opens at the list's end, so it asks for the next page, which fails at the
        // hidden service address.
        TransactionBranchCodeSelectActivity[] page = new TransactionBranchCodeSelectActivity[1];
        ScreenRoutesTest.requestsStartedBy(
                () -> page[0] = ScreenRoutesTest.openByRoute(StringTable.get(30495), output, TransactionBranchCodeSelectActivity.class)).get(0).run();
        ShadowLooper.idleMainLooper();
        // The end scrolls out of view and back in: the next page is asked for again.
        RecyclerView list = ScreenRoutesTest.find(page[0].getWindow().getDecorView(), RecyclerView.class);
        list.layout(0, 0, 480, 1);
        assertEquals(1, ScreenRoutesTest.requestsStartedBy(() -> laidOut(list)).size());
    }

    @Test
    public void branchCodeRouteSearchesTheTypedTextAfterAPauseAndHandsThePickedBranchBack() {
        BranchListMobileModelOutput output = new BranchListMobileModelOutput();
        output.branchList = new ArrayList<>();
        for (String name : new String[] {"Central", "Harbour"}) {
            BranchMobileOutput branch = new BranchMobileOutput();
            branch.code = new BigDecimal(100 + output.branchList.size());
            branch.name = name;
            branch.type = "T" + output.branchList.size();
            output.branchList.add(branch);
        }
        TransactionBranchCodeSelectActivity page = ScreenRoutesTest.openByRoute(StringTable.get(30495), output, TransactionBranchCodeSelectActivity.class);
        EditText search = ScreenRoutesTest.find(page.getWindow().getDecorView(), EditText.class);
        assertEquals(0, ScreenRoutesTest.requestsStartedBy(() -> search.setText("Harb")).size());
        assertEquals(1, ScreenRoutesTest.requestsStartedBy(() -> ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)).size());

        laidOut(page.getWindow().getDecorView()).getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(page.isFinishing());
        Intent picked = shadowOf(page).getResultIntent();
        assertEquals("101", picked.getStringExtra(TransactionBranchCodeSelectActivity.codeKey));
        assertEquals("T1", picked.getStringExtra(TransactionBranchCodeSelectActivity.typeKey));
        assertEquals("Harb", picked.getStringExtra(TransactionBranchCodeSelectActivity.searchKey));
    }
}
