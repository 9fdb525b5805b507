/*
 * Main dashboard screen. It builds a content view with a tools card container and an app bar
 * header showing a time-of-day greeting and the customer name. Before layout it picks a start
 * target to navigate to, shows the login popup once per session, and starts a three-second timer.
 * When the timer ends, device information is collected and sent to a data collection service. On a
 * rooted device with a stored flag set, it also sends a token removal request using a device id
 * read through reflection. onOutputsReceived must run before onBeforeLayout for dashboardParams to
 * count, and cleanUp cancels the timer.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.DashboardInitializationParameters;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.android.widget.GBTextView;
import com.solrotro.android.widget.dashboard.CardContainer;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseActivity$9;
import com.solrotro.pfm.activity.trans.TransactionCompleteActivity;
import com.solrotro.pfm.input.application.GTTokenRemoveDeviceInfoInput;
import com.solrotro.pfm.input.devicedatacollection.MobileDeviceDataCollectionFeedMobileInput;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Calendar;

import hooks.android.w;

import core.DeviceInfoCollector;
import core.GroupHandler;
import core.DeviceInfo;
import o.MobileDeviceDataCollectionFeedSpec;
import o.PreferenceStore;
import common.ReflectiveLoader;
import core.SessionManager;
import o.sendAccessibilityEvent;
import core.ScreenSetup;
import o.PageNavigator;
import shared.TokenRemoveDeviceRequest;

/**
 * This is main dashboard activity.
 */

public class DashBoardActivity extends BaseActivity
{
    /**
     * Read from the saved-state bundle in onBeforeLayout and written back in onSaveInstanceState;
     * nothing else in this class reads it.
     */
    private boolean restoredFlag = false;
    /**
     * Set by onOutputsReceived; when non-null it decides the start target in onBeforeLayout ahead
     * of the intent extras.
     */
    private DashboardInitializationParameters dashboardParams;

    /**
     * One-shot timer of 3000 ms with 1000 ms ticks. The ticks do nothing, so its only effect is
     * the deferred device info load in onFinish. If cleanUp cancels it before it ends, the load
     * never runs.
     */
    private CountDownTimer startupTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish()
        {
            // The lock is the activity instance. Any exception from loadDeviceInfo is swallowed
            // here and only logged when logging is enabled, so a failed migration never reaches
            // the UI.
            synchronized(DashBoardActivity.this)
            {
                try
                {
                    // loadDeviceInfo hands its result to migrationCallback, which builds and sends
                    // the data collection feed.
                    DeviceInfoCollector.loadDeviceInfo(migrationCallback);
                }
                catch (Exception ex)
                {
                    String logTag = w.a(23227);
                    String logMessage = w.a(23228);
                    if (GBApplication.isLoggingEnabled())
                    {
                        // Falls back to a second lookup when the message is empty.
                        Log.d(logTag, TextUtils.isEmpty(logMessage) ? w.a(23229) : logMessage);
                    }
                }
            }
        }
    };

    @Override
    public final void onOutputsReceived(BaseOutputBean output, BaseOutputBean secondaryOutput)
    {
        // The cast throws ClassCastException if output is not a DashboardInitializationParameters;
        // secondaryOutput is ignored.
        dashboardParams = (DashboardInitializationParameters)output;
    }

    @Override
    public final View createContentView()
    {
        View dashboardContentView = getLayoutInflater().inflate(R.layout.activity_content_dashboard, null);
        CardContainer cardContainer = (CardContainer)dashboardContentView.findViewById(R.id.dashboard_tools_card_container);

        // The card container gets a group handler whose listener is an empty anonymous
        // implementation.
        GroupHandler groupHandler = new GroupHandler();
        groupHandler.listener = new GroupHandler.Listener() {};
        cardContainer.setGroupHandler(groupHandler);

        addMenuOption(getResources().getString(R.string.logout), w.a(998));
        LinearLayout dashboardHeaderContentView = (LinearLayout)getLayoutInflater().inflate(R.layout.activity_header_dashboard, null);
        // The header is placed in the app bar found inside the outherContainerFrame view, at full
        // width and wrapped height.
        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.outherContainerFrame).findViewById(R.id.app_bar_layout);
        appBarLayout.addView(dashboardHeaderContentView, new AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT));

        GBTextView dashboardGreetingsTextView = (GBTextView)dashboardHeaderContentView.findViewById(R.id.dashboard_greetings_textview);
        //greetings text "Good morning", "Good afternoon", ...
        Calendar morningSince = Calendar.getInstance();
        // Each window boundary is today's device date at the given hour and minute with seconds
        // zeroed; milliseconds keep the value getInstance gave.
        morningSince.set(Calendar.HOUR_OF_DAY, 5);
        morningSince.set(Calendar.MINUTE, 59);
        morningSince.set(Calendar.SECOND, 0);
        Calendar morningTill = Calendar.getInstance();
        morningTill.set(Calendar.HOUR_OF_DAY, 11);
        morningTill.set(Calendar.MINUTE, 0);
        morningTill.set(Calendar.SECOND, 0);
        Calendar afterNoonSince = Calendar.getInstance();
        afterNoonSince.set(Calendar.HOUR_OF_DAY, 10);
        afterNoonSince.set(Calendar.MINUTE, 59);
        afterNoonSince.set(Calendar.SECOND, 0);
        Calendar afterNoonTill = Calendar.getInstance();
        afterNoonTill.set(Calendar.HOUR_OF_DAY, 18);
        afterNoonTill.set(Calendar.MINUTE, 0);
        afterNoonTill.set(Calendar.SECOND, 0);
        Calendar eveningSince = Calendar.getInstance();
        eveningSince.set(Calendar.HOUR_OF_DAY, 17);
        eveningSince.set(Calendar.MINUTE, 59);
        eveningSince.set(Calendar.SECOND, 0);
        Calendar eveningTill = Calendar.getInstance();
        eveningTill.set(Calendar.HOUR_OF_DAY, 22);
        eveningTill.set(Calendar.MINUTE, 0);
        eveningTill.set(Calendar.SECOND, 0);
        // The greeting uses server time from SessionManager, compared against boundaries built on
        // the device's date, so a server time on another date lands in the final else branch or
        // the first window.
        Calendar now  = SessionManager.getInstance().getServerTime();
        String welcomeMessage;
        // Windows are tested in order with strict after/before. For example, 10:30 is after 05:59
        // and before 11:00, so it gets morning; 11:30 gets afternoon; 18:00 gets evening; 23:00
        // gets night. Exactly 05:59:00.000 is not after the morning start, so it falls through to
        // night.
        if(now.after(morningSince) && now.before(morningTill))
        {
            welcomeMessage = GBApplication.getInstance().getResources().getString(R.string.good_morning);
        }
        else if(now.after(afterNoonSince) && now.before(afterNoonTill))
        {
            welcomeMessage = GBApplication.getInstance().getResources().getString(R.string.good_afternoon);
        }
        else if(now.after(eveningSince) && now.before(eveningTill))
        {
            welcomeMessage = GBApplication.getInstance().getResources().getString(R.string.good_evening);
        }
        else
        {
            welcomeMessage = GBApplication.getInstance().getResources().getString(R.string.good_night);
        }
        dashboardGreetingsTextView.setText(welcomeMessage);
        GBTextView dashboardNameSurnameTextView = (GBTextView)dashboardHeaderContentView.findViewById(R.id.dashboard_nameSurname_textview);
        // Shows the customer name stored in the current session.
        dashboardNameSurnameTextView.setText(SessionManager.getInstance().session.customername);
        return dashboardContentView;
    }

    @Override
    public final boolean isSessionValid()
    {
        return false;
    }

    @Override
    public final int getToolbarTitleResId()
    {
        return 2131230943;
    }

    @Override
    public final int getBackgroundColor()
    {
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        return -1;
    }

    @Override
    public final int getBackgroundResId()
    {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The hardware menu key is consumed here and does nothing further; every other key goes to
        // BaseActivity.
        if(keyCode == KeyEvent.KEYCODE_MENU)
        {
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onBackPressed()
    {
        // Back never pops this screen; it always asks to log out.
        showLogoutDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onMenuOptionSelected(final String actionId)
    {
        // Only an action id equal to this lookup opens the logout dialog; any other id is ignored.
        if(w.a(999).equals(actionId))
        {
            showLogoutDialog();
        }
    }

    @Override
    public final void onBeforeLayout(final Bundle savedInstanceState)
    {
        String targetActivity;
        // The superclass runs first, before saved state or navigation is handled here.
        super.onBeforeLayout(savedInstanceState);

        if(savedInstanceState != null)
        {
            // Missing key or no bundle leaves restoredFlag false.
            restoredFlag = savedInstanceState.getBoolean(w.a(1000), false);
        }
        // This value is the fallback target and also feeds the reflective class lookup further
        // down.
        String defaultTargetActivity = w.a(1001);
        // Priority is dashboardParams, then the intent extra, then the default. If dashboardParams
        // exists with a null target, or the extras lack the key, nothing is navigated to; the
        // default is used only when there is no intent or no extras.
        if(dashboardParams != null)
        {
            targetActivity = dashboardParams.targetActivity;
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            targetActivity = getIntent().getExtras().getString(w.a(1002));
        }
        else
        {
            targetActivity = defaultTargetActivity;
        }
        if(!TextUtils.isEmpty(targetActivity))
        {
            PageNavigator.navigateTo(targetActivity, this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
        }

        String popUpMainTitleText="";
        String popUpMessage="";
        String popUpConfirmButtonLabel = "";
        String popUpCancelButtonLabel = "";
        String popUpConfirmUrl = "";
        // popupEnabled is cleared before the dialog is built, so a later onBeforeLayout in the
        // same session, such as after recreation, does not show the popup again.
        if (SessionManager.getInstance().session.popupEnabled)
        {
            SessionManager.getInstance().session.popupEnabled = false;
            popUpMainTitleText= SessionManager.getInstance().session.loginPopupData.mainTitleText;
            popUpMessage = SessionManager.getInstance().session.loginPopupData.contentText;
            popUpConfirmButtonLabel = SessionManager.getInstance().session.loginPopupData.confirmButtonText;
            popUpCancelButtonLabel = SessionManager.getInstance().session.loginPopupData.cancelButtonText;
            popUpConfirmUrl = SessionManager.getInstance().session.loginPopupData.confirmActionUrl;

            final GTDialog dialog = GTDialog.createWithLabels(
                    popUpMainTitleText,
                    popUpMessage,
                    GTDialog.GTDialogContentType.TYPE_OK_CANCEL_VERTICAL,
                    GTDialog.GTDialogType.DEFAULT,
                    popUpConfirmButtonLabel,
                    popUpCancelButtonLabel
            );
            dialog.show(getSupportFragmentManager(), w.a(1003));
            // The result listener gets the confirm URL and the dialog itself.
            dialog.resultListener = new BaseActivity$9(this, popUpConfirmUrl, dialog);

        }

        // Started on every onBeforeLayout, whatever the root status.
        startupTimer.start();
        if (GBApplication.getRootStatus() == DeviceRootStatus.ROOTED)
        {
            // Falls back to a fixed preferences name when PreferenceStore has none set. Mode 0
            // is MODE_PRIVATE.
            SharedPreferences preferences = PreferenceStore.preferencesName == null ? this.getSharedPreferences(w.a(1004), 0) : this.getSharedPreferences(PreferenceStore.preferencesName, 0);
            // The removal request below is sent only on a rooted device whose stored flag is true.
            // Both of its callbacks write false through PreferenceStore.
            if (preferences.getBoolean(w.a(1005), false))
            {
                // Input for the removal request; removeType is fixed at 2 and deviceId comes from
                // the reflective call below.
                GTTokenRemoveDeviceInfoInput gtTokenRemoveDeviceInfoInput = new GTTokenRemoveDeviceInfoInput();
                String deviceId;
                // The device id is read through reflectively resolved methods, cached by key
                try
                {
                    // Both resolved Method objects are cached in ReflectiveLoader.methodCache
                    // under fixed integer keys, so the class load and getMethod run only on the
                    // first rooted pass.
                    Object instanceGetter = ReflectiveLoader.methodCache.get(1723938301);
                    String methodName = w.a(1006);
                    if (instanceGetter == null)
                    {
                        // First step: a static no-argument method named methodName, whose return
                        // value becomes the provider object.
                        instanceGetter = ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf(defaultTargetActivity, '0') + 175,
                                View.resolveSizeAndState(0, 0, 0) + 13,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17388)))
                                .getMethod(methodName, null);
                        ReflectiveLoader.methodCache.put(1723938301, instanceGetter);
                    }
                    // Called as static with no arguments.
                    Object deviceIdProvider = ((Method) instanceGetter).invoke(null, null);
                    Object deviceIdGetter = ReflectiveLoader.methodCache.get(-353776849);
                    if (deviceIdGetter == null)
                    {
                        // Second step: a method with the same name taking a Context, resolved on a
                        // second loaded class and cached under its own key.
                        int classKey = 174 - (KeyEvent.getMaxKeyCode() >> 16);
                        int classLength = (android.os.Process.myTid() >> 22) + 13;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        deviceIdGetter = ((Class) ReflectiveLoader.loadClass(classKey, classLength,
                                (char) (17389
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod(methodName, Context.class);
                        ReflectiveLoader.methodCache.put(-353776849, deviceIdGetter);
                    }
                    // Invoked on the provider with this activity; the result must be a String or
                    // the cast throws.
                    deviceId = (String) ((Method) deviceIdGetter).invoke(deviceIdProvider, this);
                }
                catch (Throwable e)
                {
                    // Reflective calls wrap the target's exception in InvocationTargetException,
                    // so its cause is rethrown when present. Writing throw before sneakyThrow
                    // tells the compiler this path never continues, which keeps deviceId
                    // definitely assigned below.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                gtTokenRemoveDeviceInfoInput.deviceId = deviceId;
                gtTokenRemoveDeviceInfoInput.removeType = 2;
                // $1 handles success and $4 handles failure; each receives this activity as both
                // the activity and the context.
                new ServiceLauncher(new WeakReference<Context>(this)).execute(gtTokenRemoveDeviceInfoInput, new TokenRemoveDeviceRequest(),
                        new DashBoardActivity$1(this, this), new DashBoardActivity$4(this, this));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public final void refreshOnResume()
    {
        // The superclass refresh runs first.
        super.refreshOnResume();
        try
        {
            // The returned value is discarded and any exception is ignored.
            sendAccessibilityEvent.take(TransactionCompleteActivity.STATE_KEY_THIRD);
        }
        catch(Exception localException1) {}
        try {
            // A failed read or a non-Boolean value sets the flag to false.
            this.mediaItemFlag = (Boolean)sendAccessibilityEvent.take(TransactionCompleteActivity.STATE_KEY_SECOND);
        }
        catch(Exception localException2)
        {
            mediaItemFlag = false;
        }
        // After this method, firstLaunch and mediaItemFlag are always false, whatever take
        // returned.
        firstLaunch = false;
        mediaItemFlag = false;
    }


    /**
     * Receives the result of loadDeviceInfo started by the timer. It sends data only when values
     * is non-null and uniqueId is non-empty. DeviceInfo fields are mapped one to one onto the feed
     * input, with the user agent read from this activity. The feed is sent with empty callbacks,
     * so neither the outcome nor the response is acted on. Any throwable during mapping or sending
     * is caught and only logged when logging is enabled.
     */
    DeviceInfoCollector.ResultListener migrationCallback = new DeviceInfoCollector.ResultListener() {
        @Override
        public void onResult(DeviceInfo values) {
            try
            {
                if (values != null && !TextUtils.isEmpty(values.uniqueId))
                {
                    MobileDeviceDataCollectionFeedMobileInput In = new MobileDeviceDataCollectionFeedMobileInput();
                    In.uniqueDeviceIdentifier = values.uniqueId;
                    In.phoneModel = values.deviceModel;
                    In.operatingSystemTypeGeneral = values.secondaryValue;
                    In.operatingSystemVersion = values.osVersion;
                    In.rootedOrJailbroken = values.rooted;
                    // Taken from the activity at callback time rather than from DeviceInfo.
                    In.userAgent = DeviceInfoCollector.getUserAgent(DashBoardActivity.this);
                    In.screenResolution = values.screenResolution;
                    In.verifyAppsChecked = values.globalSettingChecked;
                    In.unknownSourcesChecked = values.systemCheck;
                    In.smsForwardingAppsPackageNameList = values.combinedLookupValues;
                    In.vpnAccessAppsPackageNameList = values.singleLookupValues;
                    In.drawOverOtherAppsPackageNameList = values.restrictedLookupValues;
                    In.wifiOn = values.wifiConnected;
                    In.wifiDetailInfo = values.wifiInfo;
                    In.macAddress = values.wifiMacAddress;
                    In.ipAddress = values.ipAddress;
                    In.gsmNetworkConnected = values.mobileDataConnected;
                    In.runningUniquePackagesCount = values.activeProcessCount;
                    In.installedUniquePackagesCount = values.installedPackageCount;
                    In.deviceStorageFreePercentage = values.rootStorageFreePercent;
                    In.externalStorageFreePercentage = values.externalStorageFreePercent;
                    In.applicationMemoryFreePercentage = values.memoryUsagePercent;
                    In.deviceMemoryFreePercentage = values.availableMemoryPercent;
                    In.languageAndLocale = values.locale;
                    In.cpuUsagePercentage = values.cpuUsagePercent;
                    In.orientation = values.orientationValue;
                    In.deviceBatteryAvailablePercentage = values.batteryPercent;
                    In.alwaysFinishActiviesChecked = values.systemDescription;
                    In.deviceTelephonyFeatureAvaliable = values.featureAvailable;
                    In.simCardAvaliable = values.simReady;
                    In.applicationPackageName = values.packageName;
                    In.applicationVersion = values.versionCode;
                    In.androidManifestVersionCode = values.appDetails;
                    In.androidManifestVersionName = values.versionName;
                    In.applicationInstalledDate = values.firstInstallDate;
                    In.applicationLastUpdatedDate = values.lastUpdateDate;
                    In.applicationCertificateHashCode = values.signatureHash;
                    In.applicationInDebugState = values.debuggable;
                    In.applicationRunOnSimulator = values.torchAvailable;

                    // A fresh launcher is built for each result.
                    ServiceLauncher launcher = new ServiceLauncher(new WeakReference<Context>(DashBoardActivity.this));

                    launcher.execute(
                            In,
                            new MobileDeviceDataCollectionFeedSpec(),
                            new ServiceLauncher.SuccessCallback()
                            {
                                @Override
                                public void onSuccess(final BaseOutputBean output)
                                {

                                }

                            },
                            new ServiceLauncher.ErrorCallback()
                            {
                                @Override
                                public void onError(final ErrorOutput errorObj)
                                {

                                }
                            }
                    );
                }
            }
            catch (Throwable ex)
            {
                // The message is a fixed prefix followed by the throwable's toString.
                String errorMsg = new StringBuilder(w.a(23581)).append(ex).toString();
                if(GBApplication.isLoggingEnabled())
                {
                    Log.e(w.a(23583),
                            TextUtils.isEmpty(errorMsg)
                                    ?
                                    w.a(23582)
                                    :
                                    errorMsg
                    );
                }
            }
        }
    };


    @Override
    public void onNewIntent(final Intent Intent)
    {
        super.onNewIntent(Intent);
        // When an existing instance receives a new intent, it navigates to the extra's target if
        // one is set. Unlike onBeforeLayout there is no default target, so a missing or empty
        // extra does nothing.
        if(Intent != null && Intent.getExtras() != null)
        {
            String navigationTarget = Intent.getExtras().getString(w.a(1007));
            if(TextUtils.isEmpty(navigationTarget) == false)
            {
                PageNavigator.navigateTo(navigationTarget, this, LoginLauncher.LoginOpenMode.LAST_SELECTED);
            }
        }
    }

    @Override
    public final void restoreSavedState(Bundle savedInstanceState)
    {
        // Restoring disables the page and marks the dashboard as shown in the session; the null
        // checks let this run without a session.
        pageEnabled = false;
        if(SessionManager.getInstance() != null)
        {
            if(SessionManager.getInstance().session != null)
            {
                SessionManager.getInstance().session.dashboardDidAppear = true;
            }
        }
        // Screen setup is applied with mode 1 after the session flag is set.
        ScreenSetup.apply(this, 1);
    }

    @Override
    public final void cleanUp()
    {
        // Cancelling stops the deferred device info load from running after cleanup; the
        // superclass cleanup runs afterwards.
        if(startupTimer != null)
        {
            startupTimer.cancel();
        }
        super.cleanUp();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        try
        {
            // Any throwable from the write is swallowed so saving state never fails here.
            outState.putBoolean(w.a(1008), this.restoredFlag);
        }
        catch(Throwable localThrowable) {}
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void releaseResources()
    {
        super.releaseResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
