/*
 * Base for app step screens. It persists two flags through the saved-state bundle, adds a help
 * menu option when the page has a help id and its tab configuration allows one, and routes menu
 * selections. One selection opens the transaction help page for getHelpPageId. Another, only once
 * transactionCompleted is set, resets two TransactionCompleteActivity state keys to false. It then
 * returns to the last recorded page or the start page, or logs out silently when no page is
 * recorded and no session exists.
 */
package com.solrotro.pfm.activity.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.solrotro.android.application.LogoutType;
import com.solrotro.android.common.pageinitializationparameters.TransactionHelpPageInitializationParameters;
import com.solrotro.pfm.activity.barcode.BarcodeCaptureActivity;
import com.solrotro.pfm.activity.trans.TransactionCompleteActivity;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import core.PageHistoryEntry;
import core.SessionManager;

import common.PageConfig;
import o.ActivityNavigator;
import o.RouteRegistry;
import o.sendAccessibilityEvent;

public abstract class BaseAppStepActivity extends BaseActivity {

    /**
     * Set by markNavigationPending, read back in restoreSavedState and written out in onSaveExtra.
     */
    private boolean navigationPending = false;
    /**
     * Gates the return navigation in onMenuOptionSelected and survives recreation through the
     * saved bundle.
     */
    protected boolean transactionCompleted = false;

    @Override
    public void restoreSavedState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so both flags keep their false defaults.
        if (savedInstanceState != null) {
            this.navigationPending = savedInstanceState.getBoolean(StringTable.getString(4624));
            this.transactionCompleted = savedInstanceState.getBoolean(StringTable.getString(4625));
        }
        super.restoreSavedState(savedInstanceState);
    }

    @Override
    public void onBeforeLayout(Bundle savedInstanceState) {
        super.onBeforeLayout(savedInstanceState);
        PageConfig tabConfig = this.getTabConfig();
        // By Java precedence this reads: a config hiding the info view, or no config, or a config
        // showing the menu action. A null config short-circuits before showMenuAction is read.
        if (tabConfig != null && !tabConfig.showInfoView || tabConfig == null || tabConfig.showMenuAction) {
            // Page id -1, the default from getHelpPageId, and page id 121 get no help option.
            if ((this.getHelpPageId() != -1) && (this.getHelpPageId() != 121)) {
                addMenuOption(R.drawable.menu_help, StringTable.getString(4626));
            }
        }
    }

    @Override
    public void onMenuOptionSelected(String menuItem) {
        super.onMenuOptionSelected(menuItem);

        if (StringTable.getString(4613).equals(menuItem) || StringTable.getString(4614)
                .equals(menuItem)) {
            int pageID = getHelpPageId();
            TransactionHelpPageInitializationParameters pageInitializationParameters = new TransactionHelpPageInitializationParameters();
            pageInitializationParameters.pageID = pageID;

            ActivityNavigator pageFlowStarter = new ActivityNavigator(new WeakReference<>(
                    this));
            final String destinationPageName = StringTable.getString(4615);
            pageFlowStarter.launchActivity(destinationPageName, pageInitializationParameters, null,
                    RouteRegistry.getCode(destinationPageName));
        }

        if (StringTable.getString(4616).equals(menuItem) && transactionCompleted) {
            sendAccessibilityEvent.put(TransactionCompleteActivity.STATE_KEY_FIRST, Boolean.FALSE);
            sendAccessibilityEvent.put(TransactionCompleteActivity.STATE_KEY_SECOND, Boolean.FALSE);
            // When an entry exists under tempListKey, it wins over the first one, and take is
            // called on that key.
            Object pageHistoryTemp = sendAccessibilityEvent.get(StringTable.getString(4617));
            String tempListKey = StringTable.getString(4618);
            Object pageHistoryTempCredit = sendAccessibilityEvent.get(tempListKey);
            if (pageHistoryTemp != null) {
                PageHistoryEntry pageHistory = (PageHistoryEntry) pageHistoryTemp;
                if (pageHistoryTempCredit != null) {
                    sendAccessibilityEvent.take(tempListKey);
                    pageHistory = (PageHistoryEntry) pageHistoryTempCredit;
                }
                // An entry without a name, or one matching any of the three excluded names, falls
                // back to the start page.
                if ((pageHistory.pageName != null) && (!pageHistory.pageName.equalsIgnoreCase(StringTable.getString(4619))) &&
                        (!pageHistory.pageName.equalsIgnoreCase(StringTable.getString(4620))) &&
                        (!pageHistory.pageName.equalsIgnoreCase(StringTable.getString(4621)))) {
                    ActivityNavigator pageFlowStarter1 = new ActivityNavigator(new WeakReference<>(
                            this));
                    // CLEAR_TOP with SINGLE_TOP returns to an existing instance of the page in the
                    // back stack and removes the screens above it, instead of stacking a new copy.
                    pageFlowStarter1.intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                    pageFlowStarter1.navigate(pageHistory.pageName, null, false);
                } else {
                    navigateToStartPage();
                }
            } else {
                // With no recorded page, the user is logged out silently when there is no session
                // and sent to the start page otherwise.
                if ((SessionManager.getInstance().session == null)) {
                    logoutSilently(LogoutType.NORMAL);
                } else {
                    navigateToStartPage();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return 2131230833;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The default -1 means no help page; subclasses override this to get the help menu option.
     */
    public int getHelpPageId() {
        return -1;
    }

    public final void markNavigationPending() {
        navigationPending = true;
    }

    @Override
    public boolean isSessionValid() {
        // True only for BarcodeCaptureActivity instances. Every other step reports an invalid session.
        return this instanceof BarcodeCaptureActivity;
    }

    /**
     * Final, so every step saves both flags the same way, after the parent's extras.
     */
    @Override
    protected final void onSaveExtra(Bundle outState) {
        super.onSaveExtra(outState);
        outState.putBoolean(StringTable.getString(4622), this.navigationPending);
        outState.putBoolean(StringTable.getString(4623), this.transactionCompleted);
    }

}
