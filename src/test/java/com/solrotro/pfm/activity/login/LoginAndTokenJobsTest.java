package com.solrotro.pfm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.GTRemoveTokenActivity;
import com.solrotro.android.common.pageinitializationparameters.TokenizationInitializationParameters;
import com.solrotro.pfm.utils.LoginLauncher;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.ConfirmLoginRequestStore;
import o.RouteRegistry;

/**
 * Native login (U6), token activation (U9) and the web-login confirmation page (U12, its empty case), each opened
 * the way the app opens it: the login launcher's intent, or a route through ActivityNavigator.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndTokenJobsTest {

    /** A page of the app to navigate from (the remove-pairing page opens without arguments). */
    private static GTRemoveTokenActivity host() {
        return Robolectric.buildActivity(GTRemoveTokenActivity.class).setup().get();
    }

    /** Starts the page registered under the route key the way ActivityNavigator does. */
    private static <T extends Activity> T openRoute(String routeKey, com.solrotro.android.bean.BaseOutputBean bean, Class<T> page) {
        Activity host = host();
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(routeKey, bean, null, RouteRegistry.getCode(routeKey));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logonStopsAtTheHiddenTokenCheckAndTheSwitchedLoginPostsNowhereForItsModeKeyIsHidden() {
        GTRemoveTokenActivity caller = host();
        LoginLauncher launcher = LoginLauncher.getInstance();
        launcher.activityRef = new WeakReference<>(caller);

        // LOGON asks the soft-token state of a class whose name is hidden before it starts the
        // login screen: the lookup resolves to nothing and the call on it throws.
        LoginLauncher.LaunchOptions logon = launcher.new LaunchOptions((byte) 0);
        logon.primaryMode = LoginActivity.LoginPrimaryLaunchMode.LOGON;
        logon.openMode = LoginLauncher.LoginOpenMode.PERSONAL;
        assertThrows(NullPointerException.class, () -> launcher.launch(logon));
        assertNull(shadowOf(caller).getNextStartedActivity());

        // SWITCH has no token check and opens the login screen.
        LoginLauncher.LaunchOptions switched = launcher.new LaunchOptions((byte) 0);
        switched.primaryMode = LoginActivity.LoginPrimaryLaunchMode.SWITCH;
        switched.primaryValue = "https://bank.example/next";
        switched.secondaryValue = "cookie=1";
        launcher.launch(switched);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        assertFalse(login.isFinishing());
        WebView webView = findWebView(login.getWindow().getDecorView());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The screen reads the mode under its own hidden key and finds none, so no mode branch
        // runs and no page address is chosen.
        assertNull(org.robolectric.util.ReflectionHelpers.getField(login, "primaryLaunchMode"));
    }

    @Test
    public void tokenActivationRouteShowsTheMessageAndConfirmStopsAtTheHiddenTokenizationClass() {
        TokenizationInitializationParameters parameters = new TokenizationInitializationParameters();
        parameters.tokenizationMessage = "Activate this device";
        parameters.encryptedUserCustomerNum = "enc-1";

        GTTokenActivationActivity page = openRoute(StringTable.get(9999), parameters, GTTokenActivationActivity.class);

        assertEquals("Activate this device", ((TextView) page.findViewById(R.id.continueTokenization)).getText().toString());
        // The activation helper's class name is hidden: its lookup resolves to nothing and the
        // constructor call on it throws, before any request.
        assertThrows(NullPointerException.class, () -> page.findViewById(R.id.confirm_button).performClick());
        assertFalse(page.isFinishing());
    }

    @Test
    public void confirmLoginPageWithNothingPendingFinishes() {
        ConfirmLoginRequestStore.getInstance().setRequestInfo(null);

        InternetBankingConfirmLoginActivity page = openRoute(StringTable.get(10002), null, InternetBankingConfirmLoginActivity.class);

        assertTrue(page.isFinishing());
    }
}
