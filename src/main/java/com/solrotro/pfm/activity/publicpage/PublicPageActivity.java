/*
 * Drives the pre-login landing screen: it binds the layout's buttons, takes start-up data from its
 * initialization parameters or from an AppInitWithPopupRequest, and then decides which login,
 * enrollment and help views are visible. updateUi and showGreeting both gate the personalised
 * views on two boolean checks reached through HiddenCalls.methodCache. updateUi then hands the
 * server popups to InitPopupPresenter, whose completion callback routes to token confirmation, the
 * confirm-login page or a login launch. Each resume registers refreshReceiver and, unless
 * initPending is set, reloads PublicPageRequest data. State is shared through the static
 * customerStatus and the ConfirmLoginRequestStore, TimeoutManager and GBApplication singletons.
 */
package com.solrotro.pfm.activity.publicpage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrotro.WebViewActivity;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.application.LogoutType;
import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.common.pageinitializationparameters.InternetBankingConfirmLoginInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.PublicPageActivityInitializationParameters;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.activity.login.LoginActivity;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.input.application.TokenizationInfoInput;
import com.solrotro.pfm.input.login.InternetBankingTokenLoginInput;
import com.solrotro.pfm.input.notification.CustDeviceMobileInput;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;
import com.solrotro.pfm.output.landing.PublicPageOutput;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import hooks.android.StringTable;

import o.AppInitWithPopupRequest;
import o.ConfirmLoginRequestStore;
import o.ContinuationConsumer;
import o.CoroutineStarter;
import o.CrashlyticsListener;
import o.CustDeviceMobileRequest;
import o.FaqActivity;
import o.GTBaseDialogFragment;
import o.HiddenCalls;
import o.InfoDialogs;
import support.LocalBroadcaster;
import o.MessageCatalog;
import o.NetworkUtils;
import o.PendingTask;
import o.SingleProcessDataStoredata1;
import o.PreferenceStore;
import o.PreviousSessionAction;
import o.PublicPageRequest;
import o.PushTokenListener;
import o.PushTokenProvider;
import o.SessionHelper;
import o.SessionHolder;
import o.SessionTracker;
import o.SettingsActivity;
import o.SimpleInputView;
import o.SplashHashHandler;
import o.StartSessionTask;
import o.TokenLoginRequest;
import o.TokenResult;
import o.sendAccessibilityEvent;

import common.AppState;
import common.InitPopupPresenter;
import common.LocaleHelper;
import common.ViewCleaner;
import core.ActivityRegistry;
import core.SessionManager;
import core.ScreenSetup;
import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Serves as both ContinuationConsumer callbacks: onOutputsReceived receives the initialization
 * parameters, and onResult receives permission outcomes keyed by the request codes 101 (QR page)
 * and 103 (phone call).
 */
public class PublicPageActivity extends BaseAppStepActivity implements ContinuationConsumer.ResultCallback, ContinuationConsumer.BaseCallback  {
    private TextView qrView;
    private TextView notificationView;
    private TextView forgotPasswordView;
    private Button personalLoginButton;
    private Button corporateLoginButton;
    private TextView getPasswordView;
    private Button loginButton;
    private TextView changeLanguageView;
    private TextView becomeCustomerView;
    private TextView nameSurnameView;
    private TextView mapView;
    private TextView callBankView;
    private TextView greetingView;
    private View.OnClickListener clickListener;
    private LoginLauncher.LoginOpenMode loginOpenMode;
    /**
     * The first two are copied from each init output in onBeforeLayout.
     * notificationUpdateTimestamp instead comes from the latest PublicPageOutput and is sent back
     * on the next loadPublicPageInfo call, so it is null on the first request.
     */
    private String vpnCheckParameter, nonCustLocationParameter, notificationUpdateTimestamp;
    /**
     * A new presenter is built on every updateUi call and replaces the previous one, so only the
     * latest init output's popups are tied to this field.
     */
    private InitPopupPresenter popupManager = null;
    /**
     * Static, so it outlives this instance and is shared with any other instance. It is written
     * from init outputs and setCustomerStatus, read by the visibility logic to decide whether the
     * become-customer view shows, and forwarded as an extra by openBecomeCustomerPage.
     */
    static  String customerStatus;
    /**
     * When true, the next refreshOnResume skips loadPublicPageInfo and then clears the flag. It is
     * set by onAfterRestore and by onBeforeLayout when an init request has to be sent, so the
     * first resume does not fire a second request beside it.
     */
    private boolean initPending;
    /**
     * Set only in updateUi. loadPublicPageInfo reads it to choose between the split
     * personal/corporate buttons and the single login button, and it stays false until an init
     * output arrives.
     */
    private boolean showHybrid;
    /**
     * Copied from the init output's showEnrollment in updateUi. showGreeting reads it last and
     * hides the QR, get-password, become-customer and forgot-password views whenever it is false.
     */
    private boolean enrollmentEnabled;
    PublicPageActivityInitializationParameters initParams;
    private GTTokenizationCancelUtils tokenizationCancelUtils;
    /**
     * Reloads the public page data whenever a local broadcast with the action filtered in
     * refreshOnResume arrives. The receiver is registered on every resume and is passed to
     * unregisterReceiver in releaseResources and cleanUp.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            loadPublicPageInfo();
        }
    };
    @Override
    public final void onOutputsReceived(BaseOutputBean inputBean, BaseOutputBean outputBean) {
        // The input bean must be the initialization parameters, and their informationMobileOutput
        // must be non-null, because the phone number is read without a check. The number is also
        // saved to preferences, and showCallBranchDialog and onResult later read it back from
        // initParams.
        initParams = (PublicPageActivityInitializationParameters) inputBean;

        String phoneNumberFormatted = initParams.informationMobileOutput.phoneNumberFormatted;
        PreferenceStore.putString(
                this, StringTable.get(20485), phoneNumberFormatted);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The status is set back to STARTED and the new intent is stored with setIntent before
        // anything else runs. Later code, such as startLoginFromIntent and the popup callback,
        // reads getIntent() and must see this intent.
        activityStatus = ActivityStatus.STARTED;
        setIntent(intent);
        // The hash is handed on even when it is null. The getHashFromIntent rules decide whether
        // it comes from the splash parameters or from the intent extras.
        String hash = getHashFromIntent(intent);
        SplashHashHandler.getInstance().handleHash(hash);
        // cleanUp sets this flag to false, so an instance that has been cleaned up ignores logout
        // types and login extras in later intents.
        if (AppState.getInstance().enabled) {
            // The intent type carries a LogoutType name. hasLogoutType has already checked that
            // valueOf accepts it, so the valueOf call below cannot throw.
            if (hasLogoutType(intent)) {
                SessionManager.reset();
                LogoutType logoutType = LogoutType.valueOf(intent.getType());
                // The type is cleared once it has been read, so the same logout is not shown or
                // acted on again if this intent is looked at later.
                intent.setType(null);
                final ErrorOutput logoutResponse = new ErrorOutput();
                logoutResponse.setErrorID(StringTable.get(20495));
                logoutResponse.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
                // TIME_OUT and SESSION_ERROR differ only in the message text, and both show a
                // dismiss-only error popup. Any other logout type besides SWITCH resets the
                // session and returns without showing anything.
                if (LogoutType.TIME_OUT.equals(logoutType)) {
                    logoutResponse.exceptionInfo = getString(R.string.err_logout);
                    showErrorPopup(logoutResponse, ERRORPOPUPCLOSETYPE.DISMISS, null);
                } else if (LogoutType.SESSION_ERROR.equals(logoutType)) {
                    logoutResponse.exceptionInfo = getString(R.string.err_session_null);
                    showErrorPopup(logoutResponse, ERRORPOPUPCLOSETYPE.DISMISS, null);
                } else if (LogoutType.SWITCH.equals(logoutType)) {
                    // The token and the language are read and then removed from the intent before
                    // any check, so a later read finds neither. The switch login starts only when
                    // both were non-empty, for example a token with no language does nothing.
                    String key = StringTable.get(20496);
                    String token = intent.getStringExtra(key);

                    String switchLanguage = StringTable.get(20497);
                    String language = intent.getStringExtra(switchLanguage);
                    intent.removeExtra(key);
                    intent.removeExtra(switchLanguage);

                    if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(token)) {
                        LoginLauncher launcher = LoginLauncher.getInstance();
                        // The launcher is a singleton and only keeps a weak reference to this
                        // activity, so it does not keep a finished page alive.
                        launcher.activityRef = new WeakReference<>(PublicPageActivity.this);
                        LoginLauncher.LaunchOptions request = launcher.new LaunchOptions((byte)0);
                        request.primaryMode = LoginActivity.LoginPrimaryLaunchMode.SWITCH;
                        request.primaryValue = token;
                        request.secondaryValue = language;
                        launcher.launch(request);
                    }
                }
                // Returning here means an intent with a logout type is never also treated as a
                // login request, even if it carries the login extra checked below.
                return;
            }
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(StringTable.get(20498)))) {
                startLoginFromIntent(intent);
            }
        }
    }

    /**
     * Both callers pass the activity's current intent (onNewIntent calls setIntent first, and the
     * popup callback uses getIntent()). The putExtra calls therefore overwrite the two extras that
     * were just read with one fixed table value, which keeps the same request from being replayed.
     * The mode read before the overwrite is what reaches startPersonal.
     */
    private void startLoginFromIntent(final Intent intent) {
        String key = StringTable.get(20428);
        String mode = intent.getStringExtra(key);

        String name = StringTable.get(20429);
        LoginLauncher.LoginOpenMode loginOpenMode = (LoginLauncher.LoginOpenMode) intent.getSerializableExtra(name);
        Intent loginIntent = getIntent();
        String value = StringTable.get(20430);
        loginIntent.putExtra(key, value);
        getIntent().putExtra(name, value);
        if (loginOpenMode == null) {
            loginOpenMode = LoginLauncher.LoginOpenMode.LAST_SELECTED;
        }
        LoginLauncher.getInstance().startPersonal(this, mode, false);
    }


    /**
     * Returns true only when the type is non-null and exactly matches a LogoutType constant name.
     * valueOf throws for any other string, and that exception is swallowed, so a type such as a
     * MIME string yields false.
     */
    private static boolean hasLogoutType(final Intent intent) {
        if (intent != null && intent.getType() != null) {
            LogoutType logoutType = null;
            try {
                logoutType = LogoutType.valueOf(intent.getType());
            } catch (Exception ignored) {
            }
            if (logoutType != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void refreshOnResume() {

        // Session helper state is reset on every resume, before the receiver is registered and any
        // reload starts.
        SessionHelper.resetState();
        LocalBroadcaster registry = LocalBroadcaster.getInstance(this);
        BroadcastReceiver receiver = this.refreshReceiver;
        // The filter is built from a single action string, so the loop below runs exactly once.
        IntentFilter filter = new IntentFilter(StringTable.get(20486));
        // Registers the receiver for every action of the filter
        synchronized (registry.receivers) {
            // While holding the receivers lock, one ReceiverRecord is appended to this receiver's
            // list and to the list for the filter's action. Each list is created with capacity 1
            // when first needed. Every resume appends a fresh record, and releaseResources and
            // cleanUp pass the receiver to unregisterReceiver.
            LocalBroadcaster.ReceiverRecord record = new LocalBroadcaster.ReceiverRecord(filter, receiver);
            ArrayList<LocalBroadcaster.ReceiverRecord> records =
                    (ArrayList<LocalBroadcaster.ReceiverRecord>) registry.receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<LocalBroadcaster.ReceiverRecord> actionRecords =
                        (ArrayList<LocalBroadcaster.ReceiverRecord>) registry.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    registry.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        // The reload is skipped only while initPending is true. The flag is then cleared below
        // either way, so every later resume reloads the page data.
        if (!initPending) {
            String str = null;
            // The preference key depends on whether a session is active. The file is
            // PreferenceStore.preferencesName when that is set, and a fixed fallback name
            // otherwise. The same choice of file is made in changeLanguage, confirmLoginWithToken
            // and openBecomeCustomerPage.
            if (!SessionManager.isActive()) {
                String key = StringTable.get(20487);
                String preferencesName = PreferenceStore.preferencesName;
                SharedPreferences pref = preferencesName == null ? getSharedPreferences(StringTable.get(20488), 0) : getSharedPreferences(preferencesName, 0);
                str = pref.getString(key, null);
            } else {
                String key = StringTable.get(20489);
                String preferencesName = PreferenceStore.preferencesName;
                SharedPreferences pref = preferencesName == null ? getSharedPreferences(StringTable.get(20490), 0) : getSharedPreferences(preferencesName, 0);
                str = pref.getString(key, null);
            }

            StringTable.get(20491).equals(str);
            loadPublicPageInfo();
        }
        initPending = false;
        // The flag is only acted on when it is present and true. In that case a dialog shows the
        // MessageCatalog default message.
        Boolean hasBiometry = (Boolean) sendAccessibilityEvent.take(StringTable.get(20492));
        if (hasBiometry != null && hasBiometry) {
            InfoDialogs.show(this, MessageCatalog.getMessage(MessageCatalog.defaultKey));
        }
        // Any cookies held by the WebView cookie store are cleared on each resume, without a
        // completion callback. Any exception is only logged, when logging is enabled, so resume
        // carries on.
        try {
            if (CookieManager.getInstance().hasCookies()) {
                CookieManager.getInstance().removeAllCookies(null);
            }
        } catch (Exception e) {
            String str = StringTable.get(20493);
            String errorStr = e.toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(str, TextUtils.isEmpty(errorStr) ? StringTable.get(20494) : errorStr);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The layout background is dropped while the page is stopped and restored from
        // R.drawable.bg in onRestart. The null check covers a layout that has no loginLayout view.
        if (findViewById(R.id.loginLayout)!=null) {
            ((ViewGroup) findViewById(R.id.loginLayout)).setBackgroundDrawable(null);

        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if (findViewById(R.id.loginLayout)!=null) {
            ((ViewGroup) findViewById(R.id.loginLayout)).setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg));
        }
    }
    @Override
    public final void releaseResources() {
        // Unregisters refreshReceiver. cleanUp does the same, so whichever runs first detaches the
        // receiver.
        LocalBroadcaster.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Returns null unless the intent has extras and initParams holds a non-null splash hash, so
     * the intent extra is never read when that hash is null. A non-empty splash hash wins and is
     * overwritten with a fixed table string. Otherwise a non-empty intent hash is removed from the
     * extras and returned.
     */
    private String getHashFromIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null && initParams != null && initParams.cepsifrematikHashFromSplashScreen != null) {
            String hash = initParams.cepsifrematikHashFromSplashScreen;
            String key = StringTable.get(20431);
            String hashFromIntent = intent.getExtras().getString(key);
            if (!TextUtils.isEmpty(hash)) {
                initParams.cepsifrematikHashFromSplashScreen = StringTable.get(20432);
                return hash;
            } else if (!TextUtils.isEmpty(hashFromIntent)) {
                intent.removeExtra(key);
                return hashFromIntent;
            }
        }
        return null;
    }
    @Override
    public final void onAfterRestore(Bundle savedInstanceState) {
        // Marks the confirm-login store as having an active page (cleanUp clears this) and
        // disables the page. It then sets initPending, so the first refreshOnResume does not
        // reload data.
        ConfirmLoginRequestStore.getInstance().pageActive = true;
        this.pageEnabled = false;
        SessionHelper.resetState();
        ScreenSetup.apply(this, 1);
        this.initPending = true;
    }
    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.public_page_layout, null);
    }
    @Override
    public final void restoreSavedState(final Bundle savedInstanceState) {
        super.restoreSavedState(savedInstanceState);
        // The activity registers itself after the base class restores state. The registry's use of
        // it is defined elsewhere.
        ActivityRegistry.register(this);
    }
    @Override
    public final void onBeforeLayout(Bundle savedInstanceState) {
        super.onBeforeLayout(savedInstanceState);
        // Views are looked up before any listener or visibility change that uses them.
        // setButtonTexts, updateUi and showGreeting all dereference these fields without null
        // checks.
        nameSurnameView = (TextView) findViewById(R.id.namesurname);//R.id.namesurname
        greetingView = (TextView) findViewById(R.id.greetingTextView);//R.id.greetingTextView
        loginButton = (Button) findViewById(R.id.loginButton);//R.id.loginButton
        personalLoginButton = (Button) findViewById(R.id.loginPersonalButton);
        corporateLoginButton = (Button) findViewById(R.id.loginCorporateButton);
        getPasswordView = (TextView) findViewById(R.id.getPasswordButton);//R.id.getPasswordButton
        forgotPasswordView = (TextView) findViewById(R.id.forgotPasswordButton);//R.id.forgotPasswordButton
        changeLanguageView = (TextView) findViewById(R.id.changeLanguage);
        changeLanguageView.setText(getResources().getString(R.string.language_button_text));//R.string.language_button_text
        becomeCustomerView = (TextView) findViewById(R.id.becomeCustomerButton);//R.id.becomeCustomerButton
        callBankView = (TextView) findViewById(R.id.callGarantiButton);//R.id.callGarantiButton
        mapView = (TextView) findViewById(R.id.mapButton);//R.id.mapButton
        notificationView = (TextView) findViewById(R.id.notificationButton);//R.id.notificationButton
        qrView = (TextView) findViewById(R.id.qrButton);//R.id.qrButton
        // The single login button starts hidden. updateUi or loadPublicPageInfo decides later
        // which login buttons to show.
        loginButton.setVisibility(View.GONE);
        setButtonTexts();
        ImageView iv = (ImageView) findViewById(R.id.imageView);//R.id.imageView
        // On API 28 and later an animated drawable is loaded and started if it is decoded as an
        // AnimatedImageDrawable. Earlier versions get a static image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            iv.setImageResource(R.drawable.personalgif);//R.drawable.personalgif
            Drawable drawable = iv.getDrawable();
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) iv.getDrawable();
                animatedImageDrawable.start();
            }
        } else {
            iv.setImageResource(R.drawable.loginp);//R.drawable.loginp
        }
        // One listener serves four views and tells them apart by comparing view ids. Unlike the
        // other buttons, these clicks are not gated by isClickAllowed.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == callBankView.getId()) {
                    showCallBranchDialog();
                } else if (v.getId() == qrView.getId()) {
                    openQrPage();
                }  else if (v.getId() == mapView.getId()) {
                    // With any VPN network present, the map is not opened directly. A dialog asks
                    // first, and its positive button still opens the map.
                    if (isVpnActive()) {
                        showVpnDialog();
                    } else {
                        openMapPage();
                    }
                } else if (v.getId() == notificationView.getId()) {
                    openNotificationPage();
                }
            }
        };
        // Uses loginOpenMode, which is assigned only in showLoginButtons and in the hybrid branch
        // of loadPublicPageInfo, and holds null until then. The three false flags mark a plain
        // login.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isClickAllowed()) {
                    LoginLauncher.getInstance().start(PublicPageActivity.this, loginOpenMode,
                            false, false, false);
                }
            }
        });
        final PublicPageActivity self = this;
        // The split buttons pass a fixed mode instead of loginOpenMode. They are visible only when
        // both personal and corporate login are offered.
        personalLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (self.isClickAllowed()) {
                    LoginLauncher.getInstance().start(self, LoginLauncher.LoginOpenMode.PERSONAL,
                            false, false, false);
                }
            }
        });
        corporateLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (self.isClickAllowed()) {
                    LoginLauncher.getInstance().start(self, LoginLauncher.LoginOpenMode.CORPORATE,
                            false, false, false);
                }
            }
        });
        becomeCustomerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isClickAllowed()) {
                    openBecomeCustomerPage();
                }
            }
        });
        getPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (isClickAllowed()) {
                    showPhoneNumberUsageDialog();
                }
            }
        });
        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (isClickAllowed()) {
                    // Same launch as the main login button, except that the third flag is true.
                    // That flag separates the forgot-password path from a plain login.
                    LoginLauncher.getInstance().start(PublicPageActivity.this, loginOpenMode,
                            false, false, true);
                }
            }
        });
        changeLanguageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (isClickAllowed()) {
                    changeLanguage();
                }
            }
        });

        // Tapping the header image starts the same plain login as loginButton.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (isClickAllowed()) {
                    LoginLauncher.getInstance().start(PublicPageActivity.this, loginOpenMode,
                            false, false, false);
                }
            }
        });
        callBankView.setOnClickListener(clickListener);
        mapView.setOnClickListener(clickListener);
        notificationView.setOnClickListener(clickListener);
        qrView.setOnClickListener(clickListener);

        // The splash or intent hash is handled here only on a fresh creation. Later intents are
        // handled in onNewIntent, and a recreated activity does not handle it again.
        if (savedInstanceState == null && this.getIntent() != null) {
            String hash = getHashFromIntent(getIntent());
            SplashHashHandler.getInstance().handleHash(hash);
        }
        // Init data already carried in initParams is reused only when GBApplication also reports
        // init info. Otherwise a fresh AppInitWithPopupRequest is sent and the same fields are
        // filled in its success callback.
        if(initParams != null && initParams.informationMobileOutput != null && GBApplication.hasInitInfo()) {
            ApplicationInitWithPopupInfo appInitInfo = initParams.informationMobileOutput;
            customerStatus = appInitInfo.becomeACustomerButton;
            nonCustLocationParameter = appInitInfo.nonCustLocationParameter;
            vpnCheckParameter = appInitInfo.vpnCheckParameter;
            // showGreeting runs before updateUi, so enrollmentEnabled still holds its earlier
            // value (false on a fresh page). showGreeting then hides the four enrollment views
            // until updateUi sets them again.
            showGreeting(appInitInfo.userCustomerName);
            updateUi(appInitInfo);
        } else {
            // A request is being sent, so the first refreshOnResume must not also call
            // loadPublicPageInfo.
            this.initPending = true;
            final PublicApplicationInfoInput appInitWithPopupInput = InitPopupPresenter.buildAppInfoInput(getApplicationContext());
            AppInitWithPopupRequest initRequest = new AppInitWithPopupRequest();
            new ServiceLauncher(new WeakReference<>(this)).
                    executeWithBehaviour(appInitWithPopupInput, initRequest,
                            new ServiceLauncher.SuccessCallback() {
                                @Override
                                public final void onSuccess(BaseOutputBean bean) {
                                    // A null output leaves every view as laid out in
                                    // onBeforeLayout, so the login buttons stay hidden.
                                    ApplicationInitWithPopupInfo output = (ApplicationInitWithPopupInfo) bean;
                                    if (output != null) {
                                        PublicPageActivity.customerStatus = output.becomeACustomerButton;
                                        PublicPageActivity.this.nonCustLocationParameter = output.nonCustLocationParameter;
                                        PublicPageActivity.this.vpnCheckParameter = output.vpnCheckParameter;
                                        PublicPageActivity.this.showGreeting(output.userCustomerName);
                                        PublicPageActivity.this.updateUi(output);
                                    }
                                }
                            },
                            new ServiceLauncher.FailureCallback() {
                                // The failure callback does nothing itself. Any reaction to a
                                // failed init comes from the default error-handling behaviour
                                // passed to ServiceLauncher.
                                @Override
                                public final void onFailure(BaseOutputBean output) {
                                }
                            },
                            ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
            // Runs right after executeWithBehaviour returns, not after the response arrives.
            SessionManager.reset();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Starts the APP_WITH_LOGIN timer and hides every login button before deciding anything. That
     * is why showLoginButtons, when neither personal nor corporate is offered, leaves no login
     * button visible. Any throwable from the reflective checks is passed on unchanged through
     * rethrow.
     */
    private void updateUi(ApplicationInitWithPopupInfo init) {
        try {
            TimeoutManager.getInstance().startTimer(TimeoutManager.TimerType.APP_WITH_LOGIN);
            personalLoginButton.setVisibility(View.GONE);
            corporateLoginButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.GONE);
            // Breaking out of this labelled block skips the code at its end, which hides the four
            // enrollment views. That code therefore runs only when showEnrollment is false.
            enrollmentViews:
            {
                // The enrollment views are set only when the output enables enrollment. Inside, a
                // failure in any reflective step breaks out of lookup to the rethrow code below.
                if (init.showEnrollment) {
                    Throwable failure;
                    lookup:
                    {
                        // The user checks are resolved through cached reflective lookups
                        Object getInstanceMethod;
                        try {
                            // Lookups use HiddenCalls.methodCache, which is keyed only by an
                            // integer. Whichever method first resolves a key decides the Method
                            // that every later lookup with that key reuses, including those in
                            // showGreeting, changeLanguage and confirmLoginWithToken.
                            getInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                        } catch (Throwable t) {
                            failure = t;
                            break lookup;
                        }
                        String instanceMethodName = StringTable.get(20445);
                        boolean firstCheckPassed;
                        try {
                            if (getInstanceMethod == null) {
                                // The class is loaded and the method resolved only on a cache
                                // miss, and the result is stored under the same key for later
                                // calls.
                                getInstanceMethod = ((Class) HiddenCalls.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 174,
                                        ExpandableListView.getPackedPositionChild(0L) + 14,
                                        (char) (View.getDefaultSize(0, 0) + 17388))).getMethod(instanceMethodName, null);
                                HiddenCalls.methodCache.put(1723938301, getInstanceMethod);
                            }
                            // The cached method is called as a static, no-argument method, and its
                            // result is the receiver for the boolean check below.
                            Object instance = ((Method) getInstanceMethod).invoke(null, null);
                            Object[] args = {this};
                            Object checkMethod = HiddenCalls.methodCache.get(-1616623923);
                            if (checkMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                checkMethod = ((Class) HiddenCalls.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 173,
                                        13 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (Color.blue(0) + 17388))).getMethod(StringTable.get(20446), Context.class);
                                HiddenCalls.methodCache.put(-1616623923, checkMethod);
                            }
                            // The check receives this activity as its Context, and its Boolean
                            // result is unboxed. A null result would throw inside the try and take
                            // the failure path.
                            firstCheckPassed = (Boolean) ((Method) checkMethod).invoke(instance, args);
                        } catch (Throwable t) {
                            failure = t;
                            break lookup;
                        }
                        String defaultName = StringTable.get(20447);
                        // Both checks must pass for the personalised state. If either fails,
                        // control falls through to the default-name layout below.
                        if (firstCheckPassed) {
                            boolean secondCheckPassed;
                            try {
                                Object secondGetInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                                if (secondGetInstanceMethod == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    secondGetInstanceMethod = ((Class) HiddenCalls.loadClass((complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 174,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12,
                                            (char) (MotionEvent.axisFromString(defaultName) + 17389))).getMethod(instanceMethodName, null);
                                    HiddenCalls.methodCache.put(1723938301, secondGetInstanceMethod);
                                }
                                Object secondInstance = ((Method) secondGetInstanceMethod).invoke(null, null);
                                Object[] secondArgs = {this};
                                Object secondCheckMethod = HiddenCalls.methodCache.get(-1863196201);
                                if (secondCheckMethod == null) {
                                    secondCheckMethod = ((Class) HiddenCalls.loadClass(174 - TextUtils.getTrimmedLength(defaultName),
                                            KeyEvent.keyCodeFromString(defaultName) + 13,
                                            (char) (17388 - View.resolveSize(0, 0))))
                                            .getMethod(StringTable.get(20448), Context.class);
                                    HiddenCalls.methodCache.put(-1863196201, secondCheckMethod);
                                }
                                secondCheckPassed = (Boolean) ((Method) secondCheckMethod).invoke(secondInstance, secondArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break lookup;
                            }
                            if (secondCheckPassed) {
                                // With both checks passed but a null customer name, no view is
                                // changed here and the enrollment views keep their previous state.
                                if (init.userCustomerName != null) {
                                    nameSurnameView.setText(init.userCustomerName);
                                    getPasswordView.setVisibility(View.GONE);
                                    becomeCustomerView.setVisibility(View.GONE);
                                    forgotPasswordView.setVisibility(View.VISIBLE);
                                    notificationView.setVisibility(View.VISIBLE);
                                    qrView.setVisibility(View.VISIBLE);
                                }
                                // The personalised path skips both the default layout and the
                                // hiding at the end of enrollmentViews.
                                break enrollmentViews;
                            }
                        }
                        // The default layout shows the fixed table name with the get-password and
                        // QR views, and hides forgot-password and notifications.
                        nameSurnameView.setText(defaultName);
                        getPasswordView.setVisibility(View.VISIBLE);
                        // The become-customer view is shown only when customerStatus equals one
                        // fixed table value. A null status never equals it, so the view is hidden.
                        if (StringTable.get(20449).equals(customerStatus)) {
                            becomeCustomerView.setVisibility(View.VISIBLE);
                        } else {
                            becomeCustomerView.setVisibility(View.GONE);
                        }
                        forgotPasswordView.setVisibility(View.GONE);
                        notificationView.setVisibility(View.GONE);
                        qrView.setVisibility(View.VISIBLE);
                        break enrollmentViews;
                    }
                    // Reflective failures usually arrive wrapped, so the cause is thrown when one
                    // exists. For example, an exception thrown by the invoked check comes out as
                    // itself rather than as its wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only when showEnrollment is false: the four enrollment views are hidden.
                // The name and notification views are left alone.
                qrView.setVisibility(View.GONE);
                getPasswordView.setVisibility(View.GONE);
                becomeCustomerView.setVisibility(View.GONE);
                forgotPasswordView.setVisibility(View.GONE);
            }
            // The hybrid flag is kept both here and in GBApplication. The local copy drives the
            // button layout in loadPublicPageInfo.
            showHybrid = init.showHybrid;
            GBApplication.showHybrid = init.showHybrid;
            enrollmentEnabled = init.showEnrollment;
            if (showHybrid) {
                showLoginButtons(init);
            } else {
                // Without hybrid mode, TimeoutManager is switched to single-login mode and only
                // the plain login button shows. loginOpenMode is not changed on this path.
                TimeoutManager.singleLoginMode = true;
                personalLoginButton.setVisibility(View.GONE);
                corporateLoginButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);

            }
            final PublicPageActivity activity = PublicPageActivity.this;
            // Runs after the popups are done and picks at most one follow-up, in priority order:
            // the confirm-login extra, then a pending confirm-login request with seconds
            // remaining, then the login extra.
            popupManager = new InitPopupPresenter(PublicPageActivity.this, new InitPopupPresenter.PopupCallback() {
                @Override
                public final void onComplete() {
                    final Intent intent = activity.getIntent();
                    if (hasConfirmLoginExtra(intent)) {
                        activity.confirmLoginWithToken(intent);
                        return;
                    }
                    // Reached only when the intent has no confirm-login extra. A stored request
                    // with zero seconds left falls through to the login-extra check.
                    if (ConfirmLoginRequestStore.getInstance().getRemainingSeconds() > 0) {
                        activity.openConfirmLoginPage();
                        return;
                    }
                    if (hasLoginExtra(intent)) {
                        activity.startLoginFromIntent(intent);
                    }

                }
            });
            popupManager.showPopups(init.popups);
        } catch (Throwable t) {
            // rethrow throws the original throwable itself. The throw keyword only tells the
            // compiler that this path never returns.
            throw rethrow(t);
        }
    }

    /**
     * Assumes updateUi has already hidden all three login buttons. Both flags give the split
     * buttons with PERSONAL as the mode. Corporate alone or personal alone gives the single button
     * with that mode. Neither flag leaves every login button hidden and loginOpenMode unchanged.
     */
    private void showLoginButtons(ApplicationInitWithPopupInfo init) {
        TimeoutManager.singleLoginMode = false;
        if (init.showPersonal && init.showCorporate) {
            loginOpenMode = LoginLauncher.LoginOpenMode.PERSONAL;
            personalLoginButton.setVisibility(View.VISIBLE);
            corporateLoginButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
        } else if (init.showCorporate) {
            loginOpenMode = LoginLauncher.LoginOpenMode.CORPORATE;
            personalLoginButton.setVisibility(View.GONE);
            corporateLoginButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        } else if (init.showPersonal) {
            loginOpenMode = LoginLauncher.LoginOpenMode.PERSONAL;
            personalLoginButton.setVisibility(View.GONE);
            corporateLoginButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Sends a PublicPageRequest built from the same app info input as the init request. On success
     * it refreshes the confirm-login state, the login button layout, the token result action and
     * the greeting. No failure callback is given, and a null output changes nothing.
     */
    private void loadPublicPageInfo() {
        final PublicApplicationInfoInput publicApplicationInfoInput = InitPopupPresenter.buildAppInfoInput(getApplicationContext());
        // Passes back the timestamp from the previous response. It is null before the first
        // successful reply.
        publicApplicationInfoInput.notificationUpdateTimestamp = this.notificationUpdateTimestamp;
        new ServiceLauncher(new WeakReference<>(this)).
                executeWithBehaviour(publicApplicationInfoInput, new PublicPageRequest(),
                        new ServiceLauncher.SuccessCallback() {
                            @Override
                            public final void onSuccess(final BaseOutputBean bean) {
                                PublicPageOutput publicPageOutput = (PublicPageOutput) bean;
                                if (publicPageOutput != null) {
                                    // The public info is marked as current, and the new timestamp
                                    // is kept for the next request.
                                    GBApplication.publicInfoStale = false;
                                    PublicPageActivity.this.notificationUpdateTimestamp = publicPageOutput.notificationUpdateTimestamp;
                                    // With no pending login request, the store's challenge, info
                                    // and timestamp are all cleared. Otherwise the new info is
                                    // stored, and the confirm page opens only while the store
                                    // reports seconds remaining.
                                    if (publicPageOutput.internetBankingConfirmLoginRequestInfo == null ||
                                            !publicPageOutput.internetBankingConfirmLoginRequestInfo.pendingLoginRequestExists) {
                                        final ConfirmLoginRequestStore instance = ConfirmLoginRequestStore.getInstance();
                                        instance.pendingChallenge = null;
                                        instance.requestInfo = null;
                                        instance.requestTimestamp = null;
                                    } else {
                                        ConfirmLoginRequestStore.getInstance().setRequestInfo(publicPageOutput.internetBankingConfirmLoginRequestInfo);
                                        if (ConfirmLoginRequestStore.getInstance().getRemainingSeconds() > 0) {
                                            PublicPageActivity.this.openConfirmLoginPage();
                                        }
                                    }
                                    // All login buttons are hidden first, so the branches below
                                    // only have to reveal buttons. When hybrid mode has neither
                                    // flag set, nothing is revealed.
                                    PublicPageActivity.this.personalLoginButton.setVisibility(View.GONE);
                                    PublicPageActivity.this.corporateLoginButton.setVisibility(View.GONE);
                                    PublicPageActivity.this.loginButton.setVisibility(View.GONE);

                                    // Mirrors showLoginButtons but uses this response's flags. It
                                    // does not touch TimeoutManager.singleLoginMode, and in the
                                    // non-hybrid branch it does not set loginOpenMode.
                                    if (PublicPageActivity.this.showHybrid) {
                                        if (publicPageOutput.showPersonal && publicPageOutput.showCorporate) {
                                            PublicPageActivity.this.loginOpenMode = LoginLauncher.LoginOpenMode.PERSONAL;
                                            PublicPageActivity.this.personalLoginButton.setVisibility(View.VISIBLE);
                                            PublicPageActivity.this.corporateLoginButton.setVisibility(View.VISIBLE);
                                            PublicPageActivity.this.loginButton.setVisibility(View.GONE);
                                        } else if (publicPageOutput.showCorporate) {
                                            PublicPageActivity.this.loginOpenMode = LoginLauncher.LoginOpenMode.CORPORATE;
                                            PublicPageActivity.this.personalLoginButton.setVisibility(View.GONE);
                                            PublicPageActivity.this.corporateLoginButton.setVisibility(View.GONE);
                                            PublicPageActivity.this.loginButton.setVisibility(View.VISIBLE);
                                        } else if (publicPageOutput.showPersonal) {
                                            PublicPageActivity.this.loginOpenMode = LoginLauncher.LoginOpenMode.PERSONAL;
                                            PublicPageActivity.this.personalLoginButton.setVisibility(View.GONE);
                                            PublicPageActivity.this.corporateLoginButton.setVisibility(View.GONE);
                                            PublicPageActivity.this.loginButton.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        PublicPageActivity.this.personalLoginButton.setVisibility(View.GONE);
                                        PublicPageActivity.this.corporateLoginButton.setVisibility(View.GONE);
                                        PublicPageActivity.this.loginButton.setVisibility(View.VISIBLE);
                                    }
                                    // A new helper is created for each response to act on the
                                    // token result action it carries.
                                    GTTokenizationCancelUtils tokenCancelUtils =
                                            new GTTokenizationCancelUtils(PublicPageActivity.this);
                                    tokenCancelUtils.handleValidationResult(publicPageOutput.tokenResultAction);
                                    // The greeting is refreshed last, so its visibility rules,
                                    // including the enrollmentEnabled override, are applied after
                                    // the button changes above.
                                    showGreeting(publicPageOutput.userCustomerName);
                                }
                            }
                        }, null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
    }

    /**
     * Sets the name and enrollment views from the same two reflective checks as updateUi. When the
     * first check is false, the second is never evaluated. Any reflective failure ends in the
     * rethrow at the end, and enrollmentEnabled and setButtonTexts are applied only on success.
     */
    private void showGreeting(String customerName) {
        try {
            Throwable failure;
            lookup:
            {
                // The user checks are resolved through cached reflective lookups
                Object getInstanceMethod;
                try {
                    getInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                String instanceMethodName = StringTable.get(20450);
                Object instance;
                Object[] args;
                Object firstCheckMethod;
                try {
                    if (getInstanceMethod == null) {
                        getInstanceMethod = ((Class) HiddenCalls.loadClass(174 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13,
                                (char) (View.combineMeasuredStates(0, 0) + 17388))).getMethod(instanceMethodName, null);
                        HiddenCalls.methodCache.put(1723938301, getInstanceMethod);
                    }
                    instance = ((Method) getInstanceMethod).invoke(null, null);
                    args = new Object[]{this};
                    firstCheckMethod = HiddenCalls.methodCache.get(-1616623923);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                String defaultName = StringTable.get(20451);
                greetingShown:
                {
                    defaultGreeting:
                    {
                        boolean secondCheckPassed;
                        try {
                            if (firstCheckMethod == null) {
                                firstCheckMethod = ((Class) HiddenCalls.loadClass(174 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        13 - View.getDefaultSize(0, 0), (char) (MotionEvent.axisFromString(defaultName) + 17389)))
                                        .getMethod(StringTable.get(20452), Context.class);
                                HiddenCalls.methodCache.put(-1616623923, firstCheckMethod);
                            }
                            // A false first check jumps straight to the default greeting, so the
                            // second lookup is skipped.
                            if (!(Boolean) ((Method) firstCheckMethod).invoke(instance, args)) {
                                break defaultGreeting;
                            }
                            Object secondGetInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                            if (secondGetInstanceMethod == null) {
                                int position = 174 - KeyEvent.keyCodeFromString(defaultName);
                                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                secondGetInstanceMethod = ((Class) HiddenCalls.loadClass(position, length,
                                        (char) (17388 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                        .getMethod(instanceMethodName, null);
                                HiddenCalls.methodCache.put(1723938301, secondGetInstanceMethod);
                            }
                            Object secondInstance = ((Method) secondGetInstanceMethod).invoke(null, null);
                            Object[] secondArgs = {this};
                            Object secondCheckMethod = HiddenCalls.methodCache.get(-1863196201);
                            if (secondCheckMethod == null) {
                                secondCheckMethod = ((Class) HiddenCalls.loadClass(Drawable.resolveOpacity(0, 0) + 174, 13 - Color.alpha(0),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17388)))
                                        .getMethod(StringTable.get(20453), Context.class);
                                HiddenCalls.methodCache.put(-1863196201, secondCheckMethod);
                            }
                            secondCheckPassed = (Boolean) ((Method) secondCheckMethod).invoke(secondInstance, secondArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break lookup;
                        }
                        // Both checks passed. A non-null name gives the personalised layout, and a
                        // null name leaves the views as they were. Either way the default layout
                        // is skipped.
                        if (secondCheckPassed) {
                            if (customerName != null) {
                                nameSurnameView.setText(customerName);
                                getPasswordView.setVisibility(View.GONE);
                                becomeCustomerView.setVisibility(View.GONE);
                                forgotPasswordView.setVisibility(View.VISIBLE);
                                notificationView.setVisibility(View.VISIBLE);
                                qrView.setVisibility(View.VISIBLE);
                            }
                            break greetingShown;
                        }
                    }
                    // Only on the default path: if the stored flag is true, a new session is
                    // started and the flag is written back as false with apply, so it triggers
                    // once per setting.
                    SharedPreferences sharedPreferences = getSharedPreferences(StringTable.get(20454), 0);
                    String key = StringTable.get(20455);
                    if (sharedPreferences.getBoolean(key, false)) {
                        startNewSession();
                        sharedPreferences.edit().putBoolean(key, false).apply();
                    }
                    nameSurnameView.setText(defaultName);
                    getPasswordView.setVisibility(View.VISIBLE);
                    if (StringTable.get(20456).equals(customerStatus)) {
                        becomeCustomerView.setVisibility(View.VISIBLE);
                    } else {
                        becomeCustomerView.setVisibility(View.GONE);
                    }
                    forgotPasswordView.setVisibility(View.GONE);
                    notificationView.setVisibility(View.GONE);
                    qrView.setVisibility(View.VISIBLE);

                }
                // Applied after either layout, so when enrollment is disabled these four views end
                // hidden even after the personalised layout showed some of them.
                if (!enrollmentEnabled) {
                    qrView.setVisibility(View.GONE);
                    getPasswordView.setVisibility(View.GONE);
                    becomeCustomerView.setVisibility(View.GONE);
                    forgotPasswordView.setVisibility(View.GONE);
                }
                // Labels are reloaded after each greeting update, so they match the current
                // locale.
                setButtonTexts();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Closes out the current session and starts a new one. It logs the previous session's value,
     * dispatches it as a PreviousSessionAction, and then replaces the holder's session before
     * launching StartSessionTask. Any exception is only logged, when logging is enabled, so the
     * caller goes on to the default greeting.
     */
    private static void startNewSession() {
        String TAG = StringTable.get(20470);
        String errorMessage = StringTable.get(20471);
        try {
            SessionTracker tracker = SessionTracker.getInstance();
            GTBaseDialogFragment logger = tracker.logger;
            String previousSessionId = tracker.sessionHolder.currentSession.F;
            logger.logInfo(new StringBuilder(StringTable.get(20472)).append(previousSessionId).toString());
            tracker.logger.logStep(StringTable.get(20473));
            String message = tracker.sessionHolder.currentSession.F;
            // The value is dispatched before the session is replaced, so the action refers to the
            // outgoing session.
            tracker.dispatch((FaqActivity) new PreviousSessionAction(message));
            tracker.logger.logStep(StringTable.get(20474));
            SessionHolder sessionHolder = tracker.sessionHolder;
            // A fresh random UUID string is the new session's key. toString never returns null, so
            // the checkNotNull call cannot fail.
            String flowExecutionKey = UUID.randomUUID().toString();
            Intrinsics.checkNotNull(flowExecutionKey, errorMessage);
            sessionHolder.currentSession = new CrashlyticsListener(flowExecutionKey, null, null);
            // The start task is launched in the holder's scope with the same key that the new
            // session object was built with.
            CoroutineStarter.launch(sessionHolder.scopeProvider.getScope(),
                    (SimpleInputView) sessionHolder.scopeProvider.getContext(), null, (SettingsActivity)
                    new StartSessionTask(sessionHolder, flowExecutionKey, null), 2);
            String successMessage = StringTable.get(20475);
            if (GBApplication.isLoggingEnabled()) {
                Log.d(TAG, TextUtils.isEmpty(successMessage) ? errorMessage : successMessage);
            }
        } catch (Exception e) {
            // The exception text is placed after a fixed prefix, so this log line is never empty
            // and the fallback message is not used.
            String errorStr = new StringBuilder(StringTable.get(20476)).
                    append(e.toString()).toString();
            if (GBApplication.isLoggingEnabled()) {
                Log.d(TAG, !TextUtils.isEmpty(errorStr) ? errorStr : errorMessage);
            }

        }
    }

    /**
     * Re-reads every label from resources. changeLanguage depends on this after
     * LocaleHelper.setLanguage, and showGreeting calls it after each update.
     */
    final void setButtonTexts() {
        loginButton.setText(R.string.login_title);
        personalLoginButton.setText(R.string.individuals_text);
        corporateLoginButton.setText(R.string.companies_text);
        getPasswordView.setText(R.string.get_password_title);
        forgotPasswordView.setText(R.string.FORGET_MY_PASSWORD_TITLE);
        becomeCustomerView.setText(R.string.become_a_customer_text);

        greetingView.setText(getResources().getString(R.string.welcome_text));
        changeLanguageView.setText(getResources().getString(R.string.language_button_text));
        callBankView.setText(getResources().getString(R.string.ic_contact_text));
        notificationView.setText(getResources().getString(R.string.notification_text));
        mapView.setText(getResources().getString(R.string.nearest_atm_text));
        qrView.setText(R.string.qr_info_text);
    }
    /**
     * Returns false and shows a dismiss-only connection error when NetworkUtils reports no
     * connection. The map, notification and QR pages each open only on true.
     */
    final boolean checkConnection() {
        if (!NetworkUtils.isConnected(this)) {
            final ErrorOutput errorOutput = new ErrorOutput();
            errorOutput.setErrorID(StringTable.get(20480));
            errorOutput.setErrorType(ErrorOutput.ErrorType.COMMON_ERROR);
            errorOutput.exceptionInfo = PublicPageActivity.this.getString(R.string.err_msg_check_connection_settings);
            showErrorPopup(errorOutput, ERRORPOPUPCLOSETYPE.DISMISS, null);
            return false;
        }
        return true;
    }
    @Override
    public final void cleanUp() {
        // Reverses what onAfterRestore and onNewIntent depend on: the confirm-login page flag goes
        // false and AppState is disabled, so onNewIntent stops handling logout types and login
        // extras.
        ConfirmLoginRequestStore.getInstance().pageActive = false;
        AppState.getInstance().enabled = false;
        LocalBroadcaster.getInstance(this).unregisterReceiver(refreshReceiver);
        // Only the shared listener reference is dropped. The views keep their own listeners until
        // ViewCleaner handles the layout.
        if (clickListener != null) {
            clickListener = null;
        }
        // Hands the layout root to ViewCleaner, then asks for a garbage collection, with any
        // throwable swallowed.
        ViewCleaner.cleanUp(this, R.id.loginLayout);
        try {
            System.gc();
        } catch (Throwable ignored) {
        }
    }
    @Override
    public final boolean isSessionValid() {
        // This pre-login page reports a valid session unconditionally.
        return true;
    }

    /**
     * Static accessors for the shared customerStatus. Setting it affects the become-customer
     * visibility decided on the next update.
     */
    public static String getCustomerStatus() {
        return customerStatus;
    }

    public static void setCustomerStatus(String str) {
        customerStatus = str;
    }
    
    @Override  
    public final boolean hasActionBar() {
        return false;
    }

    @Override
    public final int getValue() {
        // Returns the string resource id of the camera error message.
        return R.string.qr_code_camera_error;
    }

    @Override  
    public final void onResult(final int requestCode, final boolean status) {
        // Only granted results act. Code 103 dials the saved phone number, or a fixed fallback
        // when it is null. Exceptions are swallowed, including a null initParams.
        if (status && requestCode == 103) {
            try {
                SingleProcessDataStoredata1.dialPhoneNumber(this, initParams.informationMobileOutput.phoneNumberFormatted != null ? initParams.informationMobileOutput.phoneNumberFormatted : StringTable.get(20499));
            } catch (Exception ignored) {
            }
        }
        // Code 101 clicks the QR view again, which runs openQrPage once more now that the
        // permission is held.
        if (status && requestCode == 101) {
            qrView.performClick();
        }
    }

    /**
     * Builds a yes/no call dialog whose text depends on whether the init output has a formatted
     * phone number. The number shown is the one dialled. Any exception, such as a null initParams,
     * is only logged, so no dialog appears.
     */
    private void showCallBranchDialog() {
        try {
            // With a known number the message includes it. Otherwise the generic branch-call
            // message is used and a fixed fallback number is dialled.
            final String phoneNumber = initParams.informationMobileOutput.phoneNumberFormatted != null
                    ? initParams.informationMobileOutput.phoneNumberFormatted : StringTable.get(20433);
            String message = initParams.informationMobileOutput.phoneNumberFormatted != null
                    ? getResources().getString(R.string.msg_call_verification_without_number,
                    initParams.informationMobileOutput.phoneNumberFormatted)
                    : getResources().getString(R.string.atmbranch_phone_call);
            final GTDialog dialog = GTDialog.createWithLabels(getResources().getString(R.string.call_branch), message,
                    GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT,
                    getResources().getString(R.string.yes), getResources().getString(R.string.no));
            // The dialog can be dismissed by back or an outside tap, and then neither button
            // handler runs.
            dialog.setCancelable(true);
            dialog.listener = new GTDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    // 103 is answered in onResult(int, boolean) once the call permission is granted
                    ContinuationConsumer.requestPermissionsFor(PublicPageActivity.this, 103);
                    // Without the permission nothing is dialled here, and the call waits for the
                    // permission result.
                    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        try {
                            SingleProcessDataStoredata1.dialPhoneNumber(PublicPageActivity.this, phoneNumber);
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            };
            // The dialog is shown only when the activity is not STOPPED, so it is not added to the
            // fragment manager while the page is in the background.
            if (activityStatus != ActivityStatus.STOPPED) {
                String tag = StringTable.get(20434);
                dialog.show(getSupportFragmentManager(), tag);
            }
        } catch (Exception e) {
            String errorStr = e.toString();
            if (GBApplication.isLoggingEnabled()) {
                String logMessage = TextUtils.isEmpty(errorStr) ? StringTable.get(20435) : errorStr;
                Log.d(StringTable.get(20436), logMessage);
            }
        }
    }

    /**
     * Toggles between two table languages. If the user check passes, the switch is first
     * registered with a CustDeviceMobileRequest and applied only on success. If it fails, the
     * switch is applied locally at once. Reflective failures are rethrown through rethrow.
     */
    private void changeLanguage() {
        try {
            String preferencesName = PreferenceStore.preferencesName;
            String defaultPreferencesName = StringTable.get(20457);
            String currentLanguage = (preferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                    : getSharedPreferences(preferencesName, 0)).getString(StringTable.get(20458), null);
            boolean empty = TextUtils.isEmpty(currentLanguage);
            String newLanguage = StringTable.get(20459);
            // An empty stored language counts as the first table language. For example, empty or a
            // case-insensitive match selects the second language, and any other stored value
            // selects the first.
            if ((empty ? newLanguage : currentLanguage).equalsIgnoreCase(newLanguage)) {
                newLanguage = StringTable.get(20460);
            }
            Throwable failure;
            lookup:
            {
                // The session check and the tokenization info are resolved through cached reflective lookups
                Object getInstanceMethod;
                try {
                    getInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                String methodName = StringTable.get(20461);
                Object instance;
                Object[] args;
                Object checkMethod;
                try {
                    if (getInstanceMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        getInstanceMethod = ((Class) HiddenCalls.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 175,
                                14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17388)))
                                .getMethod(methodName, null);
                        HiddenCalls.methodCache.put(1723938301, getInstanceMethod);
                    }
                    instance = ((Method) getInstanceMethod).invoke(null, null);
                    args = new Object[]{this};
                    checkMethod = HiddenCalls.methodCache.get(-1616623923);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                String pushToken = StringTable.get(20462);
                boolean checkPassed;
                try {
                    if (checkMethod == null) {
                        checkMethod = ((Class) HiddenCalls.loadClass(174 - TextUtils.indexOf(pushToken, pushToken, 0),
                                13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (17388 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod(StringTable.get(20463), Context.class);
                        HiddenCalls.methodCache.put(-1616623923, checkMethod);
                    }
                    // The check's Boolean result is unboxed. A null result throws inside the try
                    // and reaches the rethrow.
                    checkPassed = (Boolean) ((Method) checkMethod).invoke(instance, args);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                // Only when the check passes does the language change go through the device
                // service. The failure callback is null, so the language is left unchanged when
                // the call fails.
                if (checkPassed) {
                    CustDeviceMobileInput input = new CustDeviceMobileInput();
                    input.dialectCode = newLanguage;
                    TokenizationInfoInput tokenizationInfo;
                    try {
                        Object[] contextArgs = {this};
                        // This lookup resolves a static method with its own cache key and calls it
                        // with this activity to produce the tokenization info for the request.
                        Object tokenizationMethod = HiddenCalls.methodCache.get(-276324265);
                        if (tokenizationMethod == null) {
                            tokenizationMethod = ((Class) HiddenCalls.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    51 - Color.argb(0, 0, 0, 0), (char) (android.os.Process.getGidForName(pushToken) + 49993)))
                                    .getMethod(methodName, Context.class);
                            HiddenCalls.methodCache.put(-276324265, tokenizationMethod);
                        }
                        tokenizationInfo = (TokenizationInfoInput) ((Method) tokenizationMethod).invoke(null, contextArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break lookup;
                    }
                    input.tokenizationInfo = tokenizationInfo;
                    String currentPreferencesName = PreferenceStore.preferencesName;
                    String savedToken = (currentPreferencesName == null ? getSharedPreferences(defaultPreferencesName, 0)
                            : getSharedPreferences(currentPreferencesName, 0)).getString(StringTable.get(20464), null);
                    // A saved token is used when it exists and, once trimmed, differs from the
                    // fixed table value. Otherwise the table value is sent and a token refresh
                    // starts in the background, with PushTokenListener attached to the task for
                    // the result.
                    if (savedToken != null && !savedToken.trim().equals(pushToken)) {
                        pushToken = savedToken;
                    } else {
                        if (GBApplication.isLoggingEnabled()) {
                            String message = StringTable.get(20465);
                            String logMessage = TextUtils.isEmpty(message) ? pushToken : message;
                            Log.v(StringTable.get(20466), logMessage);
                        }
                        final PushTokenProvider tokenProvider = PushTokenProvider.getInstance();
                        tokenProvider.ensureInitialized();
                        PendingTask<TokenResult> tokenTask = tokenProvider.getTokenTask();
                        // The refresh runs on the provider's executor. The listener is added
                        // afterwards on the task fetched before the refresh was started.
                        tokenProvider.executor.execute(() -> tokenProvider.refreshToken(true));
                        tokenTask.addListener(new PushTokenListener(this));
                    }
                    input.deviceTokenAnd = pushToken;
                    // The device token is read from Settings.Secure using a fixed key.
                    input.deviceToken = Settings.Secure.getString(getContentResolver(), StringTable.get(20467));
                    final String selectedLanguage = newLanguage;
                    // The new language is captured in a final local for the callback. The locale
                    // and labels change only when this request succeeds.
                    new ServiceLauncher(new WeakReference<>(this))
                            .executeWithBehaviour(input, new CustDeviceMobileRequest(), new ServiceLauncher.SuccessCallback() {
                                @Override
                                public final void onSuccess(BaseOutputBean bean) {
                                    LocaleHelper.setLanguage(PublicPageActivity.this, selectedLanguage);
                                    setButtonTexts();
                                }
                            }, null,
                            ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                    return;
                }
                // Without a passing check, the language is applied at once with no server call,
                // and the labels are refreshed.
                LocaleHelper.setLanguage(this, newLanguage);
                setButtonTexts();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called only from the popup callback after hasConfirmLoginExtra found the extra, so the
     * intent and its extras are present. It sends a TokenLoginRequest built from the event id,
     * confirmation type, a reflectively resolved device id and the stored encrypted customer
     * number. Both callbacks are empty.
     */
    private void confirmLoginWithToken(Intent intent) {
        try {
            String eventKey = StringTable.get(20420);
            String eventId = intent != null ? intent.getStringExtra(eventKey) : null;
            Bundle extras = intent.getExtras();
            String confirmationTypeKey = StringTable.get(20421);
            String confirmationType = extras.getString(confirmationTypeKey);
            // Both extras are removed once read, so a later pass over the same intent does not
            // confirm the login again.
            intent.removeExtra(eventKey);
            intent.removeExtra(confirmationTypeKey);
            InternetBankingTokenLoginInput internetBankingTokenLoginInput = new InternetBankingTokenLoginInput();
            Throwable failure;
            lookup:
            {
                // The device id is resolved through cached reflective lookups
                Object getInstanceMethod;
                try {
                    getInstanceMethod = HiddenCalls.methodCache.get(1723938301);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                String methodName = StringTable.get(20422);
                String deviceId;
                try {
                    if (getInstanceMethod == null) {
                        getInstanceMethod = ((Class) HiddenCalls.loadClass(174 - View.resolveSizeAndState(0, 0, 0),
                                12 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (17387 - TextUtils.lastIndexOf(StringTable.get(20423), '0')))).getMethod(methodName, null);
                        HiddenCalls.methodCache.put(1723938301, getInstanceMethod);
                    }
                    Object instance = ((Method) getInstanceMethod).invoke(null, null);
                    Object[] args = {this};
                    // The device id method has its own cache key but shares the instance lookup
                    // key with the other reflective paths.
                    Object deviceIdMethod = HiddenCalls.methodCache.get(-353776849);
                    if (deviceIdMethod == null) {
                        deviceIdMethod = ((Class) HiddenCalls.loadClass(Color.alpha(0) + 174, AndroidCharacter.getMirror('0') - 35,
                                (char) (17388 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                .getMethod(methodName, Context.class);
                        HiddenCalls.methodCache.put(-353776849, deviceIdMethod);
                    }
                    deviceId = (String) ((Method) deviceIdMethod).invoke(instance, args);
                } catch (Throwable t) {
                    failure = t;
                    break lookup;
                }
                internetBankingTokenLoginInput.deviceId = deviceId;
                String preferencesName = PreferenceStore.preferencesName;
                // The encrypted customer number is read from the same preference file selection as
                // elsewhere. It is null when never stored.
                internetBankingTokenLoginInput.encryptedUserCustomerNum = (preferencesName == null
                        ? getSharedPreferences(StringTable.get(20424), 0)
                        : getSharedPreferences(preferencesName, 0)).getString(StringTable.get(20425), null);
                internetBankingTokenLoginInput.eventId = eventId;
                internetBankingTokenLoginInput.confirmationType = confirmationType;
                // Any reaction to the result comes from the default error-handling behaviour,
                // since both callbacks here do nothing.
                new ServiceLauncher(new WeakReference<>(this))
                        .executeWithBehaviour(internetBankingTokenLoginInput, new TokenLoginRequest(),
                        new ServiceLauncher.SuccessCallback() {
                            @Override
                            public final void onSuccess(BaseOutputBean bean) {
                            }
                        },
                        new ServiceLauncher.FailureCallback() {
                            @Override
                            public final void onFailure(BaseOutputBean output) {
                            }
                        },
                        ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns true when any known network reports the VPN transport, and false when the
     * ConnectivityManager is unavailable. The loop does not stop early, so every network is
     * checked.
     */
    private boolean isVpnActive() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(StringTable.get(20468));
        boolean vpnActive = false;
        if (connectivityManager != null) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpnActive = true;
                }
            }
        }
        return vpnActive;
    }

    /**
     * Both helpers handle a null intent and count an empty string the same as a missing extra.
     */
    private static boolean hasConfirmLoginExtra(Intent intent) {
        return !TextUtils.isEmpty(intent != null ? intent.getStringExtra(StringTable.get(20426)) : null);
    }

    private static boolean hasLoginExtra(Intent intent) {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra(StringTable.get(20427)));
    }

    private void openMapPage() {
        // The map page opens only when connected. showVpnDialog's positive button goes through
        // this same check.
        if (checkConnection()) {
            new ActivityNavigator(new WeakReference<>(this)).navigateToDefault(StringTable.get(20469));
        }
    }

    private void openNotificationPage() {
        if (checkConnection()) {
            new ActivityNavigator(new WeakReference<>(this)).navigate(StringTable.get(20477), null, false);
        }
    }

    private void openConfirmLoginPage() {
        WeakReference reference = new WeakReference<>(this);
        // The confirm page gets empty initialization parameters and a request code looked up from
        // RouteRegistry for the same target.
        InternetBankingConfirmLoginInitializationParameters internetBankingConfirmLoginInitializationParameters = new InternetBankingConfirmLoginInitializationParameters();
        ActivityNavigator navigator = new ActivityNavigator(reference);
        String target = StringTable.get(20484);
        navigator.launchActivity(target, internetBankingConfirmLoginInitializationParameters, null, RouteRegistry.getCode(target));
    }

    private void openQrPage() {
        if (checkConnection()) {
            // 101 is answered in onResult(int, boolean) once the permission is granted
            ContinuationConsumer.requestPermissionsFor(this, 101);
            // Permission 101 is requested first. The page opens at once only when the permission
            // is already granted, and otherwise the onResult retry opens it.
            if (ContextCompat.checkSelfPermission(getBaseContext(), StringTable.get(20478)) == PackageManager.PERMISSION_GRANTED) {
                new ActivityNavigator(new WeakReference<>(this)).navigate(StringTable.get(20479), null, false);
            }
        }
    }

    /**
     * Asks for consent before the get-password login. Allow starts login with the first flag true,
     * and Dismiss only closes the dialog.
     */
    private void showPhoneNumberUsageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.phone_number_usage_dialog, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        ((Button) view.findViewById(R.id.allowButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                // Only this call passes true as the first flag; the forgot-password button passes
                // true as the third.
                LoginLauncher.getInstance().start(PublicPageActivity.this, loginOpenMode,
                        true, false, false);
            }
        });
        ((Button) view.findViewById(R.id.dismissButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showVpnDialog() {
        try {
            // The dialog can be cancelled, and it is shown only when the activity is not STOPPED.
            // Any exception while building it is only logged.
            final GTDialog dialog = GTDialog.valueOf(getResources().getString(R.string.vpn_title),
                    getResources().getString(R.string.vpn_message), GTDialog.GTDialogType.DEFAULT);
            dialog.setCancelable(true);
            dialog.listener = new GTDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                    // Continuing opens the map as usual, including the connection check.
                    openMapPage();
                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            };
            if (activityStatus != ActivityStatus.STOPPED) {
                String tag = StringTable.get(20481);
                dialog.show(getSupportFragmentManager(), tag);
            }
        } catch (Exception e) {
            String errorStr = e.toString();
            if (GBApplication.isLoggingEnabled()) {
                String logMessage = TextUtils.isEmpty(errorStr) ? StringTable.get(20482) : errorStr;
                Log.d(StringTable.get(20483), logMessage);
            }
        }
    }

    private void openBecomeCustomerPage() {
        // Opens the become-customer page in WebViewActivity. The URL is the onboarding domain, a
        // fixed table separator, and the saved preference value, or a fixed default when that
        // value is empty.
        Intent intent = new Intent(this, WebViewActivity.class);
        String domain = getResources().getString(R.string.onboarding_domain);
        String preferencesName = PreferenceStore.preferencesName;
        String savedValue = (preferencesName == null ? getSharedPreferences(StringTable.get(20437), 0)
                : getSharedPreferences(preferencesName, 0)).getString(StringTable.get(20438), null);
        String parameter = TextUtils.isEmpty(savedValue) ? StringTable.get(20439) : savedValue;
        String url = new StringBuilder().append(domain).append(StringTable.get(20440)).append(parameter).toString();
        intent.putExtra(StringTable.get(20441), url);
        intent.putExtra(StringTable.get(20442), StringTable.get(20443));
        // The current static customerStatus is passed along as an extra, and may be null.
        intent.putExtra(StringTable.get(20444), customerStatus);
        startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow(t) only so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
