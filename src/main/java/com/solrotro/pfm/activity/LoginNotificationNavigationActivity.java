/*
 * Entry screen opened from a login-confirmation notification; it has no content of its own.
 * onCreate reads an event id and a confirmation type from the intent. It then either asks the
 * server whether a login is waiting for confirmation and opens the confirm-login page, or forwards
 * both values to another activity resolved through RouteRegistry. After success or forwarding, the
 * activity finishes itself; on a service error it shows a CLOSE_PAGE popup.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.application.LogoutType;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.InternetBankingConfirmLoginInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.input.login.InternetBankingTokenLoginInput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import hooks.android.StringTable;

import common.AppState;

import shared.ClassResolver;
import o.RouteRegistry;
import o.ConfirmLoginRequestStore;
import o.PreferenceStore;
import o.ActivityNavigator;
import o.InternetBankingTokenLoginCheckPendingSpec;

public class LoginNotificationNavigationActivity extends BaseActivity {

    @Override
    public final int getToolbarTitleResId()
    {
        // No title resource, no action bar and zero background values suit a screen that builds no
        // content view.
        return -1;
    }

    @Override
    public final boolean hasActionBar()
    {
        return false;
    }

    @Override
    public final int getBackgroundColor()
    {
        return 0;
    }

    @Override
    public final int getBackgroundResId()
    {
        return 0;
    }

    @Override
    public final boolean isSessionValid()
    {
        return true;
    }

    @Override
    public final View createContentView()
    {
        // Returns no view, because the activity only routes the notification data.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String eventIdKey = StringTable.get(18315);
        // Expects the intent to carry an extras bundle. A missing key yields null, which is passed
        // on unchanged in both branches.
        String eventId = getIntent().getExtras().getString(eventIdKey);
        String confirmationTypeKey = StringTable.get(18316);
        String confirmationType = getIntent().getExtras().getString(confirmationTypeKey);

        final LoginNotificationNavigationActivity loginNotificationNavigationActivity = this;
        // The pending-login check is sent from here only while the public page is alive and acts
        // on landing intents; otherwise the notification data is handed to another page.
        if (ConfirmLoginRequestStore.getInstance().pageActive && AppState.getInstance().enabled) {
            InternetBankingTokenLoginInput inputBean = new InternetBankingTokenLoginInput();

            // The device id provider is resolved and invoked reflectively; its methods are cached
            String deviceId;
            try {
                // This is the same cached reflective lookup as in GTRemoveTokenActivity$4, so one
                // resolution serves both screens.
                Object getInstanceMethod = ClassResolver.methodCache.get(1723938301);
                String methodName = StringTable.get(18317);
                if (getInstanceMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    getInstanceMethod = ((Class) ClassResolver.resolveClass(175 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            13 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17388))).getMethod(methodName, (Class[]) null);
                    ClassResolver.methodCache.put(1723938301, getInstanceMethod);
                }
                // The static no-argument method returns the provider, and the Context method
                // called on it returns the device id.
                Object provider = ((Method) getInstanceMethod).invoke(null, (Object[]) null);
                Object[] arguments = {this};
                Object deviceIdMethod = ClassResolver.methodCache.get(-353776849);
                if (deviceIdMethod == null) {
                    deviceIdMethod = ((Class) ClassResolver.resolveClass(TextUtils.indexOf(StringTable.get(18318), '0', 0, 0) + 175,
                            ExpandableListView.getPackedPositionChild(0L) + 14,
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17388))).getMethod(methodName, Context.class);
                    ClassResolver.methodCache.put(-353776849, deviceIdMethod);
                }
                deviceId = (String) ((Method) deviceIdMethod).invoke(provider, arguments);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper and rethrows the original exception without
                // declaring it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            inputBean.deviceId = deviceId;

            // When PreferenceStore.preferencesName is null, a fixed fallback file name from the
            // string table is used. If the key is missing from the chosen file,
            // encryptedUserCustomerNum stays null.
            String preferencesName = PreferenceStore.preferencesName;
            inputBean.encryptedUserCustomerNum = (preferencesName == null
                    ? getSharedPreferences(StringTable.get(18319), Context.MODE_PRIVATE)
                    : getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString(StringTable.get(18320), null);
            inputBean.eventId = eventId;
            inputBean.confirmationType = confirmationType;
            // On success this activity always finishes. When a pending login exists, it is first
            // stored in ConfirmLoginRequestStore and the confirm-login page is opened.
            new ServiceLauncher(new WeakReference<>(loginNotificationNavigationActivity)).executeWithBehaviour(inputBean, new InternetBankingTokenLoginCheckPendingSpec(), new ServiceLauncher.SuccessCallback() {
                @Override
                public final void onSuccess(BaseOutputBean baseOutputBean) {
                    InternetBankingTokenLoginCheckPendingOutput checkPendingOutput = (InternetBankingTokenLoginCheckPendingOutput) baseOutputBean;
                    // When no request is pending, nothing is stored, no page opens, and the
                    // activity just finishes.
                    if (checkPendingOutput.pendingLoginRequestExists) {
                        ConfirmLoginRequestStore.getInstance().setRequestInfo(checkPendingOutput);
                        InternetBankingConfirmLoginInitializationParameters parameters = new InternetBankingConfirmLoginInitializationParameters();
                        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(loginNotificationNavigationActivity));
                        String pageKey = StringTable.get(27777);
                        // The page is opened by its key, and RouteRegistry.getCode supplies the
                        // code mapped to that same key.
                        navigator.launchActivity(pageKey, parameters, null, RouteRegistry.getCode(pageKey));
                    }
                    loginNotificationNavigationActivity.finish();
                }
            }, new ServiceLauncher.ErrorCallback() {
                @Override
                public final void onError(ErrorOutput errorOutput) {
                    // Unlike the DISMISS popup on the token-removal screen, this one uses
                    // CLOSE_PAGE, since this screen has no content to return to.
                    loginNotificationNavigationActivity.showErrorPopup(errorOutput, ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                }
            }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
        }
        else
        {
            Intent intent = new Intent(this, RouteRegistry.getActivityClass(StringTable.get(18321)));
            // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the activities
            // above it are removed and the existing instance receives the intent through
            // onNewIntent instead of being recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The logout type travels in string form in the intent's type field.
            intent.setType(LogoutType.NORMAL.toString());
            intent.putExtra(eventIdKey, eventId);
            intent.putExtra(confirmationTypeKey, confirmationType);
            startActivity(intent);
            // Finishing keeps this routing screen out of the back stack.
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
