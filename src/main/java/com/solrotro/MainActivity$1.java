/*
 * Handles a successful public-page response for MainActivity. It copies the customer name, token
 * result action and personal/corporate flags into the activity's page data, and lets
 * GTTokenizationCancelUtils act on the token result action. It then reads a stored preference and
 * gets an instance from a static no-argument method found by reflection, and asks that instance a
 * Context-based boolean question. The answer, the customer name, the preference match and the show
 * flags go to WebViewBridge.callJsFunction, and a WebViewBridge$4 task is posted to the WebView's
 * UI thread. Resolved Method objects sit in HiddenClasses.methodCache under integer keys that the
 * other success callbacks also use. Finally, a second preference may start
 * WebrootHelper.initialize before afterPublicPageLoaded is called.
 */
package com.solrotro;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.landing.PublicPageOutput;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;
import com.solrotro.webroot.WebrootHelper;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import core.HiddenClasses;
import core.PreferenceConfig;
import core.WebViewBridge;
import core.WebViewBridge$4;

/**
 * Success callback registered with ServiceLauncher; it holds the owning activity so the static
 * MainActivity accessors can reach its page data and WebView.
 */
final class MainActivity$1 implements ServiceLauncher.SuccessCallback {
    final MainActivity activity;

    MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects bs to be a PublicPageOutput; any other type throws ClassCastException, which leaves
     * unchanged through the outer catch and rethrow.
     */
    @Override
    public final void onSuccess(BaseOutputBean bs) {
        try {
            PublicPageOutput publicPageOutput = (PublicPageOutput) bs;
            // Page data is written before handleTokenResultAction and applyUserCustomerName run,
            // so both see the newly copied values.
            MainActivity.getPageData(this.activity).userCustomerName = publicPageOutput.userCustomerName;
            MainActivity.getPageData(this.activity).tokenResultAction = publicPageOutput.tokenResultAction;
            MainActivity.getPageData(this.activity).showCorporate = publicPageOutput.showCorporate;
            MainActivity.getPageData(this.activity).showPersonal = publicPageOutput.showPersonal;
            new GTTokenizationCancelUtils(this.activity)
                    .handleTokenResultAction(MainActivity.getPageData(this.activity).tokenResultAction);
            MainActivity.applyUserCustomerName(this.activity,
                    MainActivity.getPageData(this.activity).userCustomerName);
            // The name is read back from the activity, not from the response, so whatever
            // applyUserCustomerName stored decides which branch runs below.
            String userCustomerName = MainActivity.getUserCustomerName(this.activity);
            String logMessage = StringTable.get(8062);
            String checkMethodName = StringTable.get(8063);
            String instanceMethodName = StringTable.get(8064);
            String defaultValue = StringTable.get(8065);
            String expectedValue = StringTable.get(8066);
            String prefKey = StringTable.get(8067);
            String prefFileName = StringTable.get(8068);
            // keys under which the reflectively resolved methods are cached
            Integer checkMethodKey = -1616623923;
            Integer instanceMethodKey = 1723938301;
            String comparisonValue = StringTable.get(8069);
            // Labelled blocks drive the control flow: 'break done' skips the error handling after
            // a branch succeeds, while 'break failed' jumps to it with the throwable held in
            // error.
            done: {
                Throwable error;
                failed: {
                    // The two branches do the same steps and differ only in how the loadClass
                    // arguments are computed; this one runs when the name is non-null and, once
                    // trimmed, differs from comparisonValue.
                    if (userCustomerName != null && !userCustomerName.trim().equals(comparisonValue)) {
                        Context applicationContext = this.activity.getApplicationContext();
                        String prefsName = PreferenceConfig.preferencesName;
                        // PreferenceConfig.preferencesName replaces the default file name
                        // prefFileName when it is set; a missing key yields null.
                        String storedValue = (prefsName == null
                                ? applicationContext.getSharedPreferences(prefFileName, 0)
                                : applicationContext.getSharedPreferences(prefsName, 0))
                                .getString(prefKey, null);
                        // A null or empty stored value falls back to defaultValue before the
                        // comparison, so matches is true only when the effective value equals
                        // expectedValue.
                        boolean matches = (!TextUtils.isEmpty(storedValue) ? storedValue : defaultValue).equals(expectedValue);
                        Object instance;
                        try {
                            // Only a cache miss pays for loadClass and getMethod; the Method is
                            // then stored under instanceMethodKey, so later calls here and in the
                            // other callbacks reuse it.
                            Object method = HiddenClasses.methodCache.get(instanceMethodKey);
                            if (method == null) {
                                int first = 174 - Gravity.getAbsoluteGravity(0, 0);
                                int second = 12 - TextUtils.indexOf(comparisonValue, '0', 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) HiddenClasses.loadClass(first, second,
                                        (char) (17388 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                        .getMethod(instanceMethodName, null);
                                HiddenClasses.methodCache.put(instanceMethodKey, method);
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // its return value becomes the receiver for the check call below.
                            instance = ((Method) method).invoke(null, null);
                        } catch (Throwable thrown) {
                            // Any failure, including an InvocationTargetException from the call
                            // itself, is kept in error and handled after the failed block.
                            error = thrown;
                            break failed;
                        }
                        Context appContext = this.activity.getApplicationContext();
                        boolean checkResult;
                        try {
                            Object[] args = {appContext};
                            Object method = HiddenClasses.methodCache.get(checkMethodKey);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) HiddenClasses.loadClass(174
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        13 - View.getDefaultSize(0, 0),
                                        (char) (AndroidCharacter.getMirror('0') + 17340)))
                                        .getMethod(checkMethodName, Context.class);
                                HiddenClasses.methodCache.put(checkMethodKey, method);
                            }
                            // The result is unboxed from Boolean; a null return throws
                            // NullPointerException here and is sent to the rethrow path.
                            checkResult = (Boolean) ((Method) method).invoke(instance, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // callJsFunction gets the check result, the current customer name, the
                        // preference match and both show flags read from page data.
                        WebViewBridge.callJsFunction(MainActivity.getWebView(this.activity), checkResult,
                                MainActivity.getUserCustomerName(this.activity), matches,
                                MainActivity.getPageData(this.activity).showPersonal,
                                MainActivity.getPageData(this.activity).showCorporate);
                        // The WebView's context is cast to Activity so the WebViewBridge$4 task
                        // built from definedActions can be posted to its UI thread; a context that
                        // is not an Activity would throw ClassCastException.
                        WebView webView = MainActivity.getWebView(this.activity);
                        String[] definedActions = MainActivity.getPageData(this.activity).definedActions;
                        String tag = WebViewBridge.TAG;
                        // The log line is written only when GBApplication reports logging enabled,
                        // and an empty logMessage is replaced by comparisonValue.
                        if (GBApplication.isLoggingEnabled()) {
                            Log.e(tag, TextUtils.isEmpty(logMessage) ? comparisonValue : logMessage);
                        }
                        ((Activity) webView.getContext()).runOnUiThread(new WebViewBridge$4(definedActions, webView));
                        break done;
                    }
                    // Reached when the name is null or, once trimmed, equals comparisonValue; it
                    // repeats the branch above with its own class-lookup arguments.
                    Context applicationContext = this.activity.getApplicationContext();
                    String prefsName = PreferenceConfig.preferencesName;
                    String storedValue = (prefsName == null ? applicationContext.getSharedPreferences(prefFileName, 0)
                            : applicationContext.getSharedPreferences(prefsName, 0)).getString(prefKey, null);
                    boolean matches = (!TextUtils.isEmpty(storedValue) ? storedValue : defaultValue).equals(expectedValue);
                    Object instance;
                    try {
                        Object method = HiddenClasses.methodCache.get(instanceMethodKey);
                        if (method == null) {
                            method = ((Class) HiddenClasses.loadClass(174 - Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.getOffsetBefore(comparisonValue, 0) + 13,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17388)))
                                    .getMethod(instanceMethodName, null);
                            HiddenClasses.methodCache.put(instanceMethodKey, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    Context appContext = this.activity.getApplicationContext();
                    boolean checkResult;
                    try {
                        Object[] args = {appContext};
                        Object method = HiddenClasses.methodCache.get(checkMethodKey);
                        if (method == null) {
                            int first = View.resolveSizeAndState(0, 0, 0) + 174;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) HiddenClasses.loadClass(first,
                                    13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (17387 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod(checkMethodName, Context.class);
                            HiddenClasses.methodCache.put(checkMethodKey, method);
                        }
                        checkResult = (Boolean) ((Method) method).invoke(instance, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    WebViewBridge.callJsFunction(MainActivity.getWebView(this.activity), checkResult,
                            MainActivity.getUserCustomerName(this.activity), matches,
                            MainActivity.getPageData(this.activity).showPersonal,
                            MainActivity.getPageData(this.activity).showCorporate);
                    WebView webView = MainActivity.getWebView(this.activity);
                    String[] definedActions = MainActivity.getPageData(this.activity).definedActions;
                    String tag = WebViewBridge.TAG;
                    if (GBApplication.isLoggingEnabled()) {
                        Log.e(tag, TextUtils.isEmpty(logMessage) ? comparisonValue : logMessage);
                    }
                    ((Activity) webView.getContext()).runOnUiThread(new WebViewBridge$4(definedActions, webView));
                    break done;
                }
                // rethrow the original failure of a reflective call
                Throwable cause = error.getCause();
                // InvocationTargetException wraps what the invoked method threw, so that cause is
                // rethrown when present; otherwise the caught throwable itself is thrown.
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Runs only after either branch succeeds; this preference is read through the activity
            // with the same file-name rule as above.
            Context context = this.activity;
            String prefsName = PreferenceConfig.preferencesName;
            String string = (prefsName == null ? context.getSharedPreferences(prefFileName, 0)
                    : context.getSharedPreferences(prefsName, 0))
                    .getString(StringTable.get(8070), null);
            // WebrootHelper.initialize runs only when the stored value exists and, once trimmed,
            // differs from comparisonValue.
            if (string != null && !string.trim().equals(comparisonValue)) {
                WebrootHelper.initialize();
            }
            // The final step, skipped whenever a reflective call failed.
            this.activity.afterPublicPageLoaded();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write 'throw rethrow(...)' and is never
        // actually returned.
        throw (T) thrown;
    }
}
