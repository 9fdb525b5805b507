/*
 * Abstract activity that the app's pages extend. onCreate reads navigation parameters, restores
 * bundle state and builds a shared toolbar, tab and content layout, then lets subclasses fill it
 * through hooks such as createContentView, createPageViews, configureView and onBeforeLayout.
 * activityStatus, set in onStart and onStop, decides whether error and logout dialogs are shown.
 * logout, logoutSilently, checkSession and handleTimeout all end in goToPublicPage, which clears
 * the session and starts PublicPageActivity. The options menu is rebuilt from menuEntries on each
 * onPrepareOptionsMenu, and clicks are mapped back to entry keys.
 */
package com.solrotro.pfm.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.android.activity.BaseFragmentActivity;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.application.LogoutType;
import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.common.pageinitializationparameters.NavigationCommonBasePageOutput;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.fragment.BaseFragment;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.android.widget.ViewWithErrorView;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.activity.trans.TransactionCompleteActivity;
import com.solrotro.pfm.input.RateAppResultInput;
import com.solrotro.pfm.input.logout.LogoutMobileInput;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import hooks.android.StringTable;

import common.AppUrls;
import common.InfoViewFactory;
import common.LifecycleLogger;
import common.LocaleConfig;
import common.LocaleHelper;
import common.LogoutMobileRequest;
import common.PageConfig;
import common.RateAppResultRequest;
import o.ResourceIds;
import common.ServerLogoutRequest;
import core.ScreenSetup;
import core.SessionManager;
import o.ActivityNavigator;
import o.PageNavigator;
import o.sendAccessibilityEvent;

public abstract class BaseActivity extends BaseFragmentActivity implements BaseFragment.FragmentCallbacks {
    /**
     * Replaced on every resume by the value taken from the sendAccessibilityEvent store under
     * TransactionCompleteActivity.STATE_KEY_FIRST.
     */
    public boolean firstLaunch = false;
    /**
     * Copied, together with instanceId, from a NavigationCommonBasePageOutput delivered in
     * onCreate and written back to the store; onDestroy resets it to false.
     */
    public boolean fromNavigation = false;
    protected boolean pageEnabled = true;
    protected boolean needsSave = false;
    protected boolean customFlag = false;
    protected boolean showBackButton = true;
    protected boolean toolbarVisible = true;
    protected LinearLayout outerContainer;
    public boolean mediaItemFlag = false;
    /**
     * Set by transaction entry pages.
     */
    protected boolean isTransactionPage = false;
    public String subtitle;
    public String instanceId;
    /**
     * Null until the first onStart, so dialogs requested before then are still shown; only STOPPED
     * suppresses them.
     */
    public ActivityStatus activityStatus;
    /**
     * Assigned only from the restored bundle; when true, onConfigurationChanged rebuilds the whole
     * layout.
     */
    private boolean needsRebuild = false;
    /**
     * Index of the selected tab, written only while the tab bar is visible; getCurrentView uses it
     * to pick a page.
     */
    private int currentTab;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Read from the launching intent's extras in onCreate or reloadExtras, and carried across
     * restarts through the bundle.
     */
    private String extraTag = null;
    /**
     * Title supplied by navigation; buildLayout prefers it over getTitleText.
     */
    private String titleString;
    /**
     * The view placed in the content container: the info view, the ViewPager, or
     * createContentView's result. It is null until buildLayout has run.
     */
    private View contentView;
    /**
     * Prebuilt tab pages in pager mode; each page's array index equals its tag and its pager
     * position.
     */
    private View[] pageViews;
    private final String logoutConfirmMessage = getResources().getString(R.string.err_logout_confirmation);
    /**
     * A LinkedHashMap keeps insertion order, so items appear in the order keys were first added;
     * putting an existing key replaces its entry but keeps its place.
     */
    private HashMap<String, MenuEntry> menuEntries = new LinkedHashMap();
    /**
     * Maps each created MenuItem back to its entry key for onOptionsItemSelected.
     */
    private HashMap<MenuItem, String> menuItemKeys = new HashMap();
    /**
     * Navigation beans are kept here only when they are Parcelable, so they can be written to the
     * bundle and handed to onOutputsReceived again on restore.
     */
    private Parcelable parcelableInput;
    private Parcelable parcelableOutput;

    public abstract View createContentView();

    public abstract boolean isSessionValid();

    /**
     * Runs from onCreate before super.onCreate. With a bundle, it reloads the page flags, tab
     * index, texts and both beans, and calls onOutputsReceived when either bean is present. A null
     * bundle skips all of that. Either way, it then applies ScreenSetup for getPageMode and calls
     * onAfterRestore.
     */
    public void restoreSavedState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            this.pageEnabled = savedInstanceState.getBoolean(StringTable.lookupString(14426));
            this.needsSave = savedInstanceState.getBoolean(StringTable.lookupString(14427));
            this.firstLaunch = savedInstanceState.getBoolean(StringTable.lookupString(14428));
            this.mediaItemFlag = savedInstanceState.getBoolean(StringTable.lookupString(14429));
            this.needsRebuild = savedInstanceState.getBoolean(StringTable.lookupString(14430));
            this.fromNavigation = savedInstanceState.getBoolean(StringTable.lookupString(14431));
            this.showBackButton = savedInstanceState.getBoolean(StringTable.lookupString(14432));
            this.toolbarVisible = savedInstanceState.getBoolean(StringTable.lookupString(14433));
            this.currentTab = savedInstanceState.getInt(StringTable.lookupString(14434));
            this.titleString = savedInstanceState.getString(StringTable.lookupString(14435));
            this.subtitle = savedInstanceState.getString(StringTable.lookupString(14436));
            this.instanceId = savedInstanceState.getString(StringTable.lookupString(14437));
            this.extraTag = savedInstanceState.getString(StringTable.lookupString(14438));
            this.parcelableInput = savedInstanceState.getParcelable(StringTable.lookupString(14439));
            this.parcelableOutput = savedInstanceState.getParcelable(StringTable.lookupString(14440));
            // The casts require any stored Parcelable to also be a BaseOutputBean; a missing bean
            // is passed on as null.
            if (null != this.parcelableInput || null != this.parcelableOutput) {
                this.onOutputsReceived((BaseOutputBean)this.parcelableInput, (BaseOutputBean)this.parcelableOutput);
            }
        }

        int pageMode = this.getPageMode();
        ScreenSetup.apply(this, pageMode);
        this.onAfterRestore(savedInstanceState);
    }

    /**
     * Hook run at the end of restoreSavedState; savedInstanceState is null on a fresh start.
     */
    public void onAfterRestore(Bundle savedInstanceState) {
    }

    /**
     * Form pages: the window resizes for the keyboard, so the fields and the submit button below
     * them stay reachable, and the keyboard does not open by itself.
     */
    protected void applyScreenSettings() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public final String getExtraTag() {
        return this.extraTag;
    }

    /**
     * Reads the intent's extra tag again, as onCreate does, for a page that resumes with a new
     * intent.
     */
    protected final void reloadExtras() {
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.extraTag = this.getIntent().getExtras().getString(StringTable.lookupString(14449));
        }
    }

    /**
     * Builds a generic COMMON_ERROR output whose text is the same server_err string that
     * showErrorPopup falls back to.
     */
    public final ErrorOutput createDefaultError() {
        ErrorOutput errOutput = new ErrorOutput();
        errOutput.setExceptionInfo(this.getResources().getString(R.string.server_err));
        errOutput.setErrorID(StringTable.lookupString(14441));
        errOutput.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
        return errOutput;
    }

    /**
     * Message choice: an error ID equal, ignoring case, to the certificate ID shows
     * certificate_error. Otherwise the output's exception info is shown, and failing that
     * server_err, which also covers a null output. The dialog is returned even when it was not
     * shown because the page is stopped.
     */
    public final GTDialog showErrorPopup(final ErrorOutput output, final ERRORPOPUPCLOSETYPE closeMode, final DismissCallback dismissCallback) {
        String string;
        if (output != null && output.getErrorID() != null && StringTable.lookupString(14476).equalsIgnoreCase(output.getErrorID())) {
            string = this.getResources().getString(R.string.certificate_error);
        } else {
            string = output != null && output.getExceptionInfo() != null ? output.getExceptionInfo() : this.getResources().getString(R.string.server_err);
        }

        final GTDialog dialog = GTDialog.createWithContent(this.getResources().getString(R.string.err), string, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.ERROR_DIALOG);
        dialog.resultListener = new GTDialog.ResultListener() {
            @Override
            public final void onResult(int which) {
                // Two error IDs force a server logout; the dialog is then left open and neither
                // closeMode nor dismissCallback is used.
                if (output != null) {
                    if (StringTable.lookupString(17525).equals(output.getErrorID())) {
                        BaseActivity.this.logoutSilently(LogoutType.SERVER_LOGOUT);
                        return;
                    }

                    String errorId = output.getErrorID();
                    if (StringTable.lookupString(17526).equals(errorId)) {
                        BaseActivity.this.logoutSilently(LogoutType.SERVER_LOGOUT);
                        return;
                    }
                }

                // A null closeMode matches neither branch, so pressing the button does nothing and
                // the dialog stays up.
                if (closeMode == BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS) {
                    dialog.dismiss();
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                } else if (closeMode == BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE) {
                    dialog.dismiss();
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                    BaseActivity.this.finish();
                }

            }
        };
        // While stopped the dialog is not shown, but the caller still receives it and may show it
        // later.
        if (ActivityStatus.STOPPED != this.activityStatus) {
            dialog.show(this.getSupportFragmentManager(), StringTable.lookupString(14477));
        }

        return dialog;
    }

    /**
     * Sends a ServerLogoutRequest with no input and opens the public page whichever callback
     * fires, so a failed request still leaves the session.
     */
    public final void logoutSilently(final LogoutType type) {
        (new ServiceLauncher(new WeakReference(this))).executeWithBehaviour(null, new ServerLogoutRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutputBean) {
                BaseActivity.this.goToPublicPage(type);
            }
        }, new ServiceLauncher.ErrorHandlerCallback() {
            @Override
            public final void onError(ErrorOutput output) {
                BaseActivity.this.goToPublicPage(type);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Uses the same intent flag value that goToPublicPage sets on its intent.
     */
    public final void navigateToStartPage() {
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference(this));
        navigator.intentFlags = 603979776;
        navigator.navigate(StringTable.lookupString(14444), null, false);
    }

    /**
     * The session is cleared before the public page starts, and this activity is not finished
     * here. The logout type travels as the intent's type string. A null type, as passed by
     * checkSession and handleTimeout when nobody is logged in, leaves the type unset.
     */
    public final void goToPublicPage(LogoutType logoutType) {
        SessionManager.clear();
        Intent intent = new Intent(this, PublicPageActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        if (logoutType != null) {
            intent.setType(logoutType.toString());
        }

        this.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activityStatus = ActivityStatus.STARTED;
    }

    /**
     * The order matters: locale, a reset of the two shared navigation values, the session check,
     * navigation parameters, bundle restore, window feature, super.onCreate, layout build,
     * onBeforeLayout and finally the info-view menu entry. Subclasses therefore get their beans in
     * onOutputsReceived before any view exists, and their views in onBeforeLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LocaleHelper.apply(this, LocaleConfig.currentLocale);
        // Both shared navigation values are reset on each creation and set again below only when
        // this page arrives with a NavigationCommonBasePageOutput.
        sendAccessibilityEvent.put(StringTable.lookupString(14446), false);
        sendAccessibilityEvent.put(StringTable.lookupString(14447), StringTable.lookupString(14448));
        // Touches outside a dialog-styled window do not close the page.
        this.setFinishOnTouchOutside(false);
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.extraTag = this.getIntent().getExtras().getString(StringTable.lookupString(14449));
        }

        // The session was ended by a logout and this page needs one. super.onCreate must still
        // run; then the user is logged out and no layout is built.
        if (SessionManager.isCleared() && !this.isSessionValid()) {
            super.onCreate(savedInstanceState);
            this.logoutSilently(LogoutType.SERVER_LOGOUT);
            return;
        }

        // Navigation parameters are looked up by this activity's full class name.
        String pageKey = this.getClass().getName();
        Object pageParams = sendAccessibilityEvent.take(pageKey);
        if (pageParams != null) {
            ActivityNavigator.NavigationExtras navigationExtras = (ActivityNavigator.NavigationExtras)pageParams;
            // A titleResId of 0 means navigation gave no title, so buildLayout falls back to
            // getTitleText.
            if (0 != navigationExtras.titleResId) {
                this.titleString = this.getResources().getString(navigationExtras.titleResId);
            } else {
                this.titleString = null;
            }

            if (navigationExtras.extraBean instanceof NavigationCommonBasePageOutput) {
                this.fromNavigation = ((NavigationCommonBasePageOutput)navigationExtras.extraBean).fromNavigation;
                this.instanceId = ((NavigationCommonBasePageOutput)navigationExtras.extraBean).instanceID;
                sendAccessibilityEvent.put(StringTable.lookupString(14446), this.fromNavigation);
                sendAccessibilityEvent.put(StringTable.lookupString(14447), this.instanceId);
            }

            if (navigationExtras.bean instanceof Parcelable) {
                this.parcelableInput = (Parcelable)navigationExtras.bean;
            }

            if (navigationExtras.extraBean instanceof Parcelable) {
                this.parcelableOutput = (Parcelable)navigationExtras.extraBean;
            }

            // Called with both beans, whether Parcelable or not, before any layout exists.
            this.onOutputsReceived(navigationExtras.bean, navigationExtras.extraBean);
        }

        this.restoreSavedState(savedInstanceState);
        // Window features must be requested before any content is set, so this call precedes
        // super.onCreate and buildLayout.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        String text = StringTable.lookupString(14450);
        StringBuilder values = new StringBuilder(text);
        LifecycleLogger.log(values.append(this.getClass().getName()).toString());
        // A fixed orientation is relaxed to its sensor variant, so the page can turn 180 degrees.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == this.getRequestedOrientation()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        this.getWindow().setFormat(1);
        this.getWindow().addFlags(4096);
        this.buildLayout();
        this.onBeforeLayout(savedInstanceState);
        PageConfig tabCfg = this.getTabConfig();
        // On an info-view page, the toolbar menu is emptied. For a session with showMenuAction
        // set, one icon entry is also queued for onPrepareOptionsMenu.
        if (tabCfg != null && tabCfg.showInfoView) {
            Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
            Menu menu = null;
            if (toolbar != null && toolbar.getMenu() != null) {
                menu = toolbar.getMenu();
            }

            if (menu != null) {
                menu.clear();
            }

            if (SessionManager.getInstance().session != null && tabCfg.showMenuAction) {
                MenuEntry menuEntry = new MenuEntry((byte)0);
                menuEntry.key = StringTable.lookupString(14451);
                menuEntry.iconResId = 2131230990;
                this.menuEntries.put(menuEntry.key, menuEntry);
            }
        }

        // Error-level log of the page name, written only when application logging is enabled; the
        // fallback covers an empty name.
        text = StringTable.lookupString(14452);
        values = new StringBuilder(text);
        String formatParam = values.append(this.getClass().getSimpleName()).toString();
        if (GBApplication.isLoggingEnabled()) {
            String msg;
            if (!TextUtils.isEmpty(formatParam)) {
                msg = formatParam;
            } else {
                msg = StringTable.lookupString(14448);
            }

            Log.e(StringTable.lookupString(14453), msg);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets again the window format and flag that onCreate set, now that the window is
        // attached.
        this.getWindow().setFormat(1);
        this.getWindow().addFlags(4096);
    }

    /**
     * In pager mode this returns the page at currentTab, and otherwise contentView. It returns
     * null, logging if enabled, when no layout was built, as after the early logout in onCreate.
     */
    public final View getCurrentView() {
        if (this.hasTabs() && this.usesViewPager()) {
            return this.getPageView(this.currentTab);
        } else if (this.contentView != null) {
            return this.contentView;
        } else {
            String tag = this.getClass().getSimpleName();
            if (GBApplication.isLoggingEnabled()) {
                String text = StringTable.lookupString(14442);
                String message;
                if (!TextUtils.isEmpty(text)) {
                    message = text;
                } else {
                    message = StringTable.lookupString(14443);
                }

                Log.e(tag, message);
            }

            return null;
        }
    }

    /**
     * An index past the end falls back to contentView, which in pager mode is the ViewPager
     * itself. For example, with three pages, index 3 yields the pager. Only when contentView is
     * also null does it log the cause and return null.
     */
    private View getPageView(int index) {
        if (this.pageViews != null && this.pageViews.length > index) {
            return this.pageViews[index];
        } else if (this.contentView != null) {
            return this.contentView;
        } else {
            String tag = StringTable.lookupString(14408);
            String message;
            // Logs either that no pages exist or the requested index against the page count.
            if (null == this.pageViews) {
                String className = this.getClass().getSimpleName();
                if (GBApplication.isLoggingEnabled()) {
                    message = StringTable.lookupString(14409);
                    if (!TextUtils.isEmpty(message)) {
                        tag = message;
                    }

                    Log.e(className, tag);
                }
            } else if (this.pageViews.length <= index) {
                String className = this.getClass().getSimpleName();
                if (GBApplication.isLoggingEnabled()) {
                    message = StringTable.lookupString(14410);
                    StringBuilder items = new StringBuilder(message);
                    message = StringTable.lookupString(14411);
                    Log.e(className, items.append(index).append(message).append(this.pageViews.length).toString());
                }
            }

            return null;
        }
    }

    /**
     * The locale is reapplied before super. A rebuild calls setContentView again, which replaces
     * every existing view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LocaleHelper.apply(this, LocaleConfig.currentLocale);
        super.onConfigurationChanged(newConfig);
        if (this.needsRebuild) {
            this.buildLayout();
        }

    }

    /**
     * Inflates the shared frame and fills it in one of two modes. With an info-view config, a
     * vertically centred info view becomes contentView, and neither tabs nor createContentView are
     * used. Otherwise, tabs may be added to the app bar, and contentView becomes either a
     * ViewPager of createPageViews or createContentView's result. A null result leaves the
     * container empty.
     */
    private void buildLayout() {
        this.setContentView(R.layout.base_activity_content);
        LinearLayout contentContainer = (LinearLayout)this.findViewById(R.id.contentContainer);
        CoordinatorLayout layout = (CoordinatorLayout)this.findViewById(R.id.coordinator_layout);
        AppBarLayout appBarLayout = (AppBarLayout)this.findViewById(R.id.outherContainerFrame).findViewById(R.id.app_bar_layout);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.outerContainer = (LinearLayout)this.findViewById(R.id.outherContainerFrame);
        // INVISIBLE keeps the bar's space in the layout.
        if (!this.toolbarVisible) {
            appBarLayout.setVisibility(View.INVISIBLE);
        }

        // Without an action bar the toolbar is removed, which is why the tab insertion index later
        // drops to 0.
        if (this.hasActionBar()) {
            this.setSupportActionBar(toolbar);
            if (this.showBackButton) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            appBarLayout.removeView(toolbar);
        }

        // A positive drawable wins; a color is applied only when there is no drawable and the
        // color is nonzero, so 0 keeps the layout's own background.
        int res = this.getBackgroundResId();
        if (res > 0) {
            layout.setBackgroundResource(res);
        } else {
            res = this.getBackgroundColor();
            if (res != 0) {
                layout.setBackgroundColor(res);
            }
        }

        // The title and home icon start hidden; the code below re-enables whichever is used.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        String title;
        // A toolbar title resource is shown as the bar's icon instead of text. Otherwise the title
        // is titleString, then getTitleText, and an empty result hides it.
        if (this.getToolbarTitleResId() != 0 && this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setIcon(this.getToolbarTitleResId());
        } else {
            if (!TextUtils.isEmpty(this.titleString)) {
                title = this.titleString;
            } else if (!TextUtils.isEmpty(this.getTitleText())) {
                title = this.getTitleText();
            } else {
                title = null;
            }

            this.setActionBarTitle(title);
        }

        PageConfig tabConfig = this.getTabConfig();
        if (tabConfig != null && tabConfig.showInfoView) {
            LinearLayout.LayoutParams params;
            View view = null;
            // textResId takes precedence. Otherwise a non-null label builds the view from
            // info_view, setting the icon only when iconResId is nonzero.
            if (tabConfig.textResId != 0) {
                view = InfoViewFactory.create(this, tabConfig.iconResId, tabConfig.textResId);
            } else if (tabConfig.label != null) {
                res = tabConfig.iconResId;
                title = tabConfig.label;
                LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                LinearLayout topbar = new LinearLayout(this);
                view = topbar;
                View.inflate(this, ResourceIds.layout.info_view, topbar);
                topbar.setLayoutParams(weightParams);
                ImageView topbarLogo = (ImageView)topbar.findViewById(ResourceIds.id.info_icon);
                TextView topbarLabel = (TextView)topbar.findViewById(ResourceIds.id.info_text);
                if (res != 0) {
                    topbarLogo.setImageResource(res);
                }

                String alt_title = StringTable.lookupString(14407);
                if (title != null && !alt_title.equals(title)) {
                    topbarLabel.setText(title);
                } else {
                    topbarLabel.setText(alt_title);
                }
            }

            params = new LinearLayout.LayoutParams(-1, -1);
            view.setLayoutParams(params);
            // Equal-weight spacers above and below centre the view vertically.
            View view1 = new View(this);
            LinearLayout.LayoutParams topSpaceParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
            view1.setLayoutParams(topSpaceParams);
            View view2 = new View(this);
            LinearLayout.LayoutParams bottomSpaceParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
            view2.setLayoutParams(bottomSpaceParams);
            this.contentView = view;
            contentContainer.addView(view1);
            contentContainer.addView(view);
            contentContainer.addView(view2);
        } else {
            if (this.hasTabs()) {
                // Inflated without attaching, so it can be inserted at a chosen index below.
                this.tabLayout = (TabLayout)this.getLayoutInflater().inflate(R.layout.base_activity_tab_template, appBarLayout, false);
                this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public final void onTabSelected(TabLayout.Tab tab) {
                        // Selections made while the tab bar is not VISIBLE are ignored and leave
                        // currentTab unchanged.
                        if (BaseActivity.this.tabLayout.getVisibility() == View.VISIBLE) {
                            BaseActivity.this.currentTab = tab.getPosition();
                            if (BaseActivity.this.hasTabs() && BaseActivity.this.usesViewPager()) {
                                BaseActivity.this.viewPager.setCurrentItem(BaseActivity.this.currentTab, false);
                            }

                            String label;
                            if (tab.getText() != null) {
                                label = tab.getText().toString();
                            } else {
                                // A tab without text reports a fallback label to onTabChanged.
                                label = StringTable.lookupString(4653);
                            }

                            BaseActivity.this.onTabChanged(label, BaseActivity.this.currentTab);
                        }

                    }

                    @Override
                    public final void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public final void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // Tabs go below the toolbar when there is one.
                res = 1;
                if (!this.hasActionBar()) {
                    res = 0;
                }

                AppBarLayout.LayoutParams tabParams = new AppBarLayout.LayoutParams(-1, -2);
                appBarLayout.addView(this.tabLayout, res, tabParams);
            }

            // With neither a toolbar nor tabs, the whole app bar is removed.
            if (!this.hasActionBar() && !this.hasTabs()) {
                layout.removeView(appBarLayout);
            }

            if (this.hasTabs() && this.usesViewPager()) {
                // This pager ignores touches, so pages change only through the tabs.
                this.viewPager = new NonSwipeableViewPager(this);
                // createPageViews must return a non-null array in this mode. Each page is tagged
                // with its index, and configureView runs once per page rather than on the pager.
                this.pageViews = this.createPageViews();

                for(int i = 0; i < this.pageViews.length; ++i) {
                    this.pageViews[i].setTag(i);
                    this.configureView(this.pageViews[i]);
                }

                PageAdapter adapter = new PageAdapter(this.pageViews);
                this.viewPager.setAdapter(adapter);
                this.contentView = this.viewPager;
            } else {
                this.contentView = this.createContentView();
            }

            if (this.contentView != null) {
                // In pager mode the pages were already configured, so the pager itself is skipped.
                if (!this.hasTabs() || !this.usesViewPager()) {
                    this.configureView(this.contentView);
                }

                CoordinatorLayout.LayoutParams contentLayoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
                contentLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                contentContainer.addView(this.contentView, contentLayoutParams);
            }

        }
    }

    /**
     * Called from onCreate with the navigation beans, and again from restoreSavedState when the
     * bundle holds either bean; either argument may be null.
     */
    public void onOutputsReceived(BaseOutputBean input, BaseOutputBean output) {
    }

    /**
     * Runs after buildLayout in onCreate, so contentView and the tab bar already exist and addTab
     * takes effect.
     */
    public void onBeforeLayout(Bundle savedInstanceState) {
    }

    /**
     * Return a positive drawable ID, or 0 to let getBackgroundColor decide.
     */
    public abstract int getBackgroundResId();

    public abstract int getBackgroundColor();

    /**
     * Called at the end of every onResume, after firstLaunch has been updated.
     */
    public void refreshOnResume() {
    }

    protected String getTitleText() {
        return null;
    }

    /**
     * A nonzero value is shown as the action bar icon in place of a text title.
     */
    protected int getToolbarTitleResId() {
        return 0;
    }

    protected boolean hasActionBar() {
        return true;
    }

    /**
     * Pager mode needs both this and usesViewPager; tabs alone give a tab bar over a single
     * createContentView view.
     */
    protected boolean hasTabs() {
        return false;
    }

    protected boolean usesViewPager() {
        return false;
    }

    /**
     * Passed to ScreenSetup.apply in restoreSavedState.
     */
    public int getPageMode() {
        return 1;
    }

    /**
     * Called at the end of every onPause.
     */
    public void releaseResources() {
    }

    @Override
    public void onPause() {
        super.onPause();
        String text = StringTable.lookupString(14459);
        StringBuilder values = new StringBuilder(text);
        LifecycleLogger.log(values.append(this.getClass().getName()).toString());
        this.releaseResources();
    }

    /**
     * Walks the visible view tree depth first; a view that is not VISIBLE is skipped along with
     * all its children. On destroy it only releases ViewWithErrorView groups, and otherwise it
     * only clears focus.
     */
    private void clearViewFocus(View view, boolean isOnDestroy) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (!isOnDestroy) {
                view.clearFocus();
            }

            if (view instanceof ViewGroup) {
                if (view instanceof ViewWithErrorView && isOnDestroy) {
                    ((ViewWithErrorView)view).release();
                }

                ViewGroup vg = (ViewGroup)view;
                if (vg.getChildCount() > 0) {
                    int size = vg.getChildCount();
                    int i = 0;

                    while(i < size) {
                        View child = vg.getChildAt(i);
                        this.clearViewFocus(child, isOnDestroy);
                        ++i;
                    }
                }
            }
        } else {
            return;
        }

    }

    /**
     * In pager mode this reaches the current page only.
     */
    public void clearAllFocus() {
        this.clearViewFocus(this.getCurrentView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here until the next onStart, showErrorPopup and showLogoutDialog do not show their
        // dialogs.
        this.activityStatus = ActivityStatus.STOPPED;
    }

    /**
     * A fragment's logout request takes the full logout path rather than the server-only
     * logoutSilently.
     */
    @Override
    public final void onLogoutRequested(LogoutType logoutType) {
        this.logout(logoutType);
    }

    // Only hosts on this list, plus the rating URL's host, may be opened.
    private static boolean isAllowedHost(String host) {
        // Matching is exact and case-sensitive, so a subdomain of a listed host does not match.
        List<String> allowedHosts = new ArrayList();
        allowedHosts.add(StringTable.lookupString(14412));
        allowedHosts.add(StringTable.lookupString(14413));
        allowedHosts.add(StringTable.lookupString(14414));
        allowedHosts.add(StringTable.lookupString(14415));
        allowedHosts.add(StringTable.lookupString(14416));
        allowedHosts.add(StringTable.lookupString(14417));
        allowedHosts.add(StringTable.lookupString(14418));
        allowedHosts.add(StringTable.lookupString(14419));
        allowedHosts.add(StringTable.lookupString(14420));
        allowedHosts.add(StringTable.lookupString(14421));
        allowedHosts.add(StringTable.lookupString(14422));
        allowedHosts.add(StringTable.lookupString(14423));
        allowedHosts.add(StringTable.lookupString(14424));

        // If the rating URL cannot be parsed, only the thirteen listed entries apply; otherwise
        // its host is added at most once.
        try {
            URI uri = new URI(AppUrls.ratingUrl);
            if (!allowedHosts.contains(uri.getHost())) {
                allowedHosts.add(uri.getHost());
            }
        } catch (URISyntaxException e) {
        }

        Iterator iterator = allowedHosts.iterator();

        String allowed;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            allowed = (String)iterator.next();
        } while(!allowed.equals(host));

        return true;
    }

    /**
     * A URI on any other host is dropped without notice.
     */
    public final void handleUri(Uri uri) {
        if (isAllowedHost(uri.getHost())) {
            String action = StringTable.lookupString(14425);
            Intent i = new Intent(action, uri);
            this.startActivity(i);
        }

    }

    /**
     * A null or empty title hides the title rather than showing blank text; without an action bar
     * nothing happens.
     */
    public final void setActionBarTitle(String title) {
        if (this.getSupportActionBar() != null) {
            if (!TextUtils.isEmpty(title)) {
                this.getSupportActionBar().setDisplayShowTitleEnabled(true);
                this.getSupportActionBar().setTitle(title);
            } else {
                this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }

    }

    /**
     * Does not call super; a non-positive ID hides the action bar title.
     */
    @Override
    public void setTitle(int titleId) {
        if (this.getSupportActionBar() != null) {
            if (titleId > 0) {
                this.getSupportActionBar().setDisplayShowTitleEnabled(true);
                this.getSupportActionBar().setTitle(titleId);
            } else {
                this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }

    }

    @Override
    public void onResume() {
        LocaleHelper.apply(this, LocaleConfig.currentLocale);
        super.onResume();
        String text = StringTable.lookupString(14460);
        StringBuilder values = new StringBuilder(text);
        LifecycleLogger.log(values.append(this.getClass().getName()).toString());

        // When no value is stored, unboxing null throws, and the catch turns that into false; any
        // other failure, such as a non-Boolean value, also gives false.
        try {
            this.firstLaunch = (Boolean)sendAccessibilityEvent.take(TransactionCompleteActivity.STATE_KEY_FIRST);
        } catch (Exception e) {
            this.firstLaunch = false;
        }

        this.refreshOnResume();
    }

    public void cleanUp() {
    }

    /**
     * Views are released before super.onDestroy. Then the fromNavigation and instanceId fields are
     * reset, and cleanUp runs last.
     */
    @Override
    public void onDestroy() {
        this.clearViewFocus(this.getCurrentView(), true);
        super.onDestroy();
        String text = StringTable.lookupString(14454);
        StringBuilder values = new StringBuilder(text);
        LifecycleLogger.log(values.append(this.getClass().getName()).toString());

        try {
            this.fromNavigation = false;
            this.instanceId = StringTable.lookupString(14455);
        } catch (Throwable e) {
        }

        this.cleanUp();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        String text = StringTable.lookupString(14456);
        StringBuilder values = new StringBuilder(text);
        LifecycleLogger.log(values.append(this.getClass().getName()).toString());
    }

    /**
     * Writes the page flags, tab index, texts and Parcelable beans, then calls onSaveExtra for
     * subclass state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            outState.putBoolean(StringTable.lookupString(14461), this.pageEnabled);
            outState.putBoolean(StringTable.lookupString(14462), this.needsSave);
            outState.putBoolean(StringTable.lookupString(14463), this.firstLaunch);
            outState.putBoolean(StringTable.lookupString(14464), this.mediaItemFlag);
            outState.putBoolean(StringTable.lookupString(14465), this.needsRebuild);
            outState.putBoolean(StringTable.lookupString(14466), this.fromNavigation);
            outState.putBoolean(StringTable.lookupString(14467), this.showBackButton);
            outState.putBoolean(StringTable.lookupString(14468), this.toolbarVisible);
            outState.putInt(StringTable.lookupString(14469), this.currentTab);
            outState.putString(StringTable.lookupString(14470), this.titleString);
            outState.putString(StringTable.lookupString(14471), this.subtitle);
            outState.putString(StringTable.lookupString(14472), this.instanceId);
            outState.putString(StringTable.lookupString(14473), this.extraTag);
            // A non-Parcelable bean never reaches these fields, so it is not carried across a
            // restart.
            outState.putParcelable(StringTable.lookupString(14474), this.parcelableInput);
            outState.putParcelable(StringTable.lookupString(14475), this.parcelableOutput);
        }

        this.onSaveExtra(outState);
    }

    protected void onSaveExtra(Bundle outState) {
    }

    /**
     * onRestoreExtra runs here, after onStart, whereas restoreSavedState already ran during
     * onCreate.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.onRestoreExtra(savedInstanceState);
    }

    protected void onRestoreExtra(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        // Focus is cleared on the current view before the back navigation proceeds.
        if (this.getCurrentView() != null) {
            this.getCurrentView().clearFocus();
        }

        super.onBackPressed();
    }

    protected void configureView(View view) {
    }

    /**
     * Called only for selections made while the tab bar is visible.
     */
    public void onTabChanged(String tabName, int index) {
    }

    /**
     * Must return the pages in tab order whenever hasTabs and usesViewPager are both true.
     */
    public View[] createPageViews() {
        return null;
    }

    /**
     * Ignored before buildLayout or on a page without tabs. Tabs are added unselected, so
     * onTabSelected does not fire until selectFirstTab or a tap.
     */
    protected final void addTab(String label) {
        if (this.tabLayout != null) {
            this.tabLayout.addTab(this.tabLayout.newTab().setText(label), false);
        }

    }

    /**
     * Any failure is swallowed, including a null tabLayout on a page without tabs. Selecting tab 0
     * leads to onTabChanged when the bar is visible.
     */
    protected final void selectFirstTab() {
        try {
            if (this.tabLayout.getTabCount() > 0) {
                this.tabLayout.getTabAt(0).select();
            }
        } catch (Exception e) {
        }

    }

    /**
     * A non-null result with showInfoView switches buildLayout to info-view mode and makes
     * onCreate prepare the toolbar menu.
     */
    public PageConfig getTabConfig() {
        return null;
    }

    /**
     * A text entry; it appears from the next onPrepareOptionsMenu on, replacing any earlier entry
     * with the same key in place.
     */
    public final void addMenuOption(String label, String key) {
        MenuEntry entry = new MenuEntry((byte)0);
        entry.key = key;
        entry.label = label;
        this.menuEntries.put(key, entry);
    }

    /**
     * An icon entry without a label.
     */
    public final void addMenuOption(int iconResId, String key) {
        MenuEntry entry = new MenuEntry((byte)0);
        entry.key = key;
        entry.iconResId = iconResId;
        this.menuEntries.put(key, entry);
    }

    /**
     * Rebuilds the menu from scratch each time, in menuEntries order. Each item's ID is the menu
     * size before adding and its order is one more; for example, the third entry gets ID 2 and
     * order 3. Clicks are resolved by MenuItem, not by ID.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            menu.clear();
        }

        if (null != this.menuEntries) {
            Iterator iterator = this.menuEntries.values().iterator();

            while(iterator.hasNext()) {
                MenuEntry e = (MenuEntry)iterator.next();
                String s = e.label;
                int r = e.iconResId;
                int size = menu.size();
                MenuItem item = menu.add(0, size, size + 1, s);
                this.menuItemKeys.put(item, e.key);
                item.getMenuInfo();
                if (r != 0) {
                    item.setIcon(r);
                }

                this.menuItemKeys.put(item, e.key);
                MenuItemCompat.setShowAsAction(item, 2);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Hides the toolbar's current items without removing them or changing menuEntries.
     */
    public final void hideAllMenuItems() {
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        Menu menu = null;
        if (toolbar != null && toolbar.getMenu() != null) {
            menu = toolbar.getMenu();
        }

        if (menu != null) {
            int items = menu.size();

            for(int i = 0; i < items; ++i) {
                menu.getItem(i).setVisible(false);
            }
        }

    }

    /**
     * Returns true for every item mapped to a key, whichever branch ran; unmapped items go to
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            // The up button acts as back only when showBackButton is set; otherwise it falls
            // through to super.
            if (item.getItemId() == android.R.id.home && this.showBackButton) {
                this.onBackPressed();
                return true;
            }

            String key = this.menuItemKeys.get(item);
            if (key != null) {
                String text = StringTable.lookupString(14457);
                // One reserved key opens a fixed page; every other key goes to
                // onMenuOptionSelected.
                if (text.equals(key)) {
                    ActivityNavigator navigator = new ActivityNavigator(new WeakReference(this));
                    text = StringTable.lookupString(14458);
                    navigator.navigate(text, null, true);
                } else {
                    this.onMenuOptionSelected(key);
                }

                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the key that was given to addMenuOption.
     */
    protected void onMenuOptionSelected(String optionKey) {
    }

    /**
     * Without a logged-in user, this goes to the public page with no logout type and skips the
     * base check.
     */
    @Override
    public final void checkSession() {
        if (!GBApplication.getInstance().isLoggedIn()) {
            this.goToPublicPage((LogoutType)null);
        } else {
            super.checkSession();
        }

    }

    /**
     * Base handling runs first. A logged-in user then gets a full TIME_OUT logout, and anyone else
     * goes straight to the public page.
     */
    @Override
    public void handleTimeout(TimeoutManager.TimeoutType timeoutType) {
        super.handleTimeout(timeoutType);
        if (!GBApplication.getInstance().isLoggedIn()) {
            this.goToPublicPage((LogoutType)null);
        } else {
            this.logout(LogoutType.TIME_OUT);
        }

    }

    /**
     * Sends a LogoutMobileRequest; success and error both end on the public page with the given
     * type.
     */
    public final void logout(final LogoutType type) {
        LogoutMobileInput input = new LogoutMobileInput();
        (new ServiceLauncher(new WeakReference(this))).executeWithBehaviour(input, new LogoutMobileRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutputBean) {
                BaseActivity.this.goToPublicPage(type);
            }
        }, new ServiceLauncher.ErrorHandlerCallback() {
            @Override
            public final void onError(ErrorOutput output) {
                BaseActivity.this.goToPublicPage(type);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Result -1 logs out with NORMAL and -2 dismisses; any other result leaves the dialog open.
     */
    public final void showLogoutDialog() {
        final GTDialog dialog = GTDialog.createWithLabels(this.getString(R.string.warning), this.logoutConfirmMessage, GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT, this.getString(R.string.ok), this.getString(R.string.cancel));
        dialog.setCancelable(true);
        dialog.showIcon = true;
        dialog.resultListener = new GTDialog.ResultListener() {
            @Override
            public final void onResult(int which) {
                if (which == -1) {
                    BaseActivity.this.logout(LogoutType.NORMAL);
                } else if (which == -2) {
                    dialog.dismiss();
                }

            }
        };
        // Same stopped-state guard as showErrorPopup, but here the dialog is simply dropped.
        if (ActivityStatus.STOPPED != this.activityStatus) {
            dialog.show(this.getSupportFragmentManager(), StringTable.lookupString(14445));
        }

    }

    /**
     * Reports the campaign result. Only result 1 opens target, after a successful call, through
     * PageNavigator in LAST_SELECTED login mode. With no error callback, failures get the default
     * handling.
     */
    static void sendRateAppResult(final BaseActivity activity, final int campaignResult, final String target) {
        RateAppResultInput input = new RateAppResultInput();
        input.campaignResult = campaignResult;
        (new ServiceLauncher(new WeakReference<>(activity))).executeWithBehaviour(input, new RateAppResultRequest(), new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutputBean) {
                if (campaignResult == 1) {
                    PageNavigator.navigateTo(target, activity, LoginLauncher.LoginOpenMode.LAST_SELECTED);
                }
            }
        }, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Serves the prebuilt page views. instantiateItem adds an existing view rather than creating
     * one, and isViewFromObject compares identity because each view is its own key.
     */
    static final class PageAdapter extends PagerAdapter {
        View[] views;

        public PageAdapter(View[] views) {
            this.views = views;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View view = this.views[position];
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.views[position]);
        }

        @Override
        public final int getCount() {
            return this.views != null ? this.views.length : 0;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Every page is treated as changed and re-instantiated on notifyDataSetChanged.
         */
        @Override
        public final int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * An iconResId of 0 means no icon, and label may be null for an icon-only entry; key links the
     * entry to its MenuItem.
     */
    static final class MenuEntry {
        int iconResId;
        String key;
        String label;

        private MenuEntry() {
        }

        /**
         * Delegates to the private constructor; the byte argument is unused.
         */
        MenuEntry(byte b) {
            this();
        }
    }

    // A pager that ignores touch input; pages change only through the tabs.
    static class NonSwipeableViewPager extends ViewPager {
        public NonSwipeableViewPager(Context context) {
            super(context);
        }

        public NonSwipeableViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Not intercepting lets touches reach the views inside the pages.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return false;
        }

        /**
         * Touches are not consumed, so the pager never scrolls by dragging.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return false;
        }
    }

    /**
     * Called by showErrorPopup after dismissing, before finish in CLOSE_PAGE mode; it is not
     * called when the error forces a logout.
     */
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * DISMISS keeps the page open; CLOSE_PAGE also finishes it.
     */
    public enum ERRORPOPUPCLOSETYPE {
        DISMISS,
        CLOSE_PAGE;
    }
}
