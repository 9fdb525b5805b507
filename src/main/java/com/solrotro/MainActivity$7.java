/*
 * On a successful pre-login check, it decides which public page to load and with which token. A
 * static instance getter and a Context check are found by reflection and cached in
 * HiddenClasses.methodCache. When the check passes, a third static method turns the response's
 * encToken into a token; otherwise the token stays null. The stored language preference and the
 * activity's customer type then pick one of four page URLs from page data, and the token and URL
 * go into a LoadRequest passed to access$2700. A failing reflective call stops the flow and
 * rethrows its underlying cause.
 */
package com.solrotro;

import android.content.Context;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.PreLoginCheckOutput;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import core.HiddenClasses;
import core.PreferenceConfig;

final class MainActivity$7 implements ServiceLauncher.SuccessCallback {
    final MainActivity activity;

    MainActivity$7(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean bs) {
        try {
            // The response must be a PreLoginCheckOutput; encToken is its only field used here.
            PreLoginCheckOutput preLoginCheckOutput = (PreLoginCheckOutput) bs;
            Throwable error;
            failed: {
                Object instanceMethod;
                try {
                    // The cache read sits in its own try, so even a failing lookup takes the
                    // common error path.
                    instanceMethod = HiddenClasses.methodCache.get(1723938301);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // pageUrl starts as this table string and also feeds the class-lookup arguments;
                // it is replaced below only when a language and customer-type pair matches.
                String pageUrl = StringTable.get(8229);
                Object instance;
                try {
                    if (instanceMethod == null) {
                        instanceMethod = ((Class) HiddenClasses.loadClass(174 - KeyEvent.keyCodeFromString(pageUrl),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13,
                                (char) (17436 - AndroidCharacter.getMirror('0')))).getMethod(StringTable.get(8230), null);
                        HiddenClasses.methodCache.put(1723938301, instanceMethod);
                    }
                    // Called with a null receiver; the result is the object the check method is
                    // invoked on.
                    instance = ((Method) instanceMethod).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                MainActivity checkContext = this.activity;
                String token;
                // When the check returns false, breaking out of tokenDone with token null skips
                // the token step, and the page still loads without a token.
                tokenDone: {
                    try {
                        Object[] args = {checkContext};
                        Object checkMethod = HiddenClasses.methodCache.get(-1616623923);
                        if (checkMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            checkMethod = ((Class) HiddenClasses.loadClass(174
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    TextUtils.indexOf(pageUrl, '0', 0, 0) + 14,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 17388)))
                                    .getMethod(StringTable.get(8231), Context.class);
                            HiddenClasses.methodCache.put(-1616623923, checkMethod);
                        }
                        // A null Boolean result would throw on unboxing and go to the error path.
                        if (!(Boolean) ((Method) checkMethod).invoke(instance, args)) {
                            token = null;
                            break tokenDone;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    MainActivity tokenContext = this.activity;
                    String encToken = preLoginCheckOutput.encToken;
                    try {
                        Object[] args = {tokenContext, encToken};
                        // Cached under its own key, which the loader's success callback also uses;
                        // the method takes the activity and encToken.
                        Object tokenMethod = HiddenClasses.methodCache.get(829043745);
                        if (tokenMethod == null) {
                            int first = 173 - MotionEvent.axisFromString(pageUrl);
                            int second = 13 - TextUtils.indexOf(pageUrl, pageUrl);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            tokenMethod = ((Class) HiddenClasses.loadClass(first, second,
                                    (char) (17389 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod(StringTable.get(8232), Context.class, String.class);
                            HiddenClasses.methodCache.put(829043745, tokenMethod);
                        }
                        // Called statically; a null return leaves the load request without a
                        // token.
                        token = (String) ((Method) tokenMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                Context prefsContext = this.activity;
                String prefsName = PreferenceConfig.preferencesName;
                String string = (prefsName == null ? prefsContext.getSharedPreferences(StringTable.get(8233), 0)
                        : prefsContext.getSharedPreferences(prefsName, 0)).getString(StringTable.get(8234), null);
                // A missing or empty language preference is treated as roLanguage.
                boolean empty = TextUtils.isEmpty(string);
                String roLanguage = StringTable.get(8235);
                if (empty) {
                    string = roLanguage;
                }
                String enLanguage = StringTable.get(8236);
                boolean equals = enLanguage.equals(string);
                String personalType = StringTable.get(8237);
                // choose the public page by the stored language and the customer type
                if (equals && MainActivity.getCustomerType(this.activity).equals(personalType)) {
                    pageUrl = MainActivity.getPageData(this.activity).publicPageENUrl;
                } else if (roLanguage.equals(string) && MainActivity.getCustomerType(this.activity).equals(personalType)) {
                    pageUrl = MainActivity.getPageData(this.activity).publicPageROUrl;
                } else {
                    // Corporate pages are tried only after both personal checks fail; a language
                    // or customer type matching none of the four pairs keeps pageUrl at its
                    // starting value.
                    boolean equalsEn = enLanguage.equals(string);
                    String corporateType = StringTable.get(8238);
                    if (equalsEn && MainActivity.getCustomerType(this.activity).equals(corporateType)) {
                        pageUrl = MainActivity.getPageData(this.activity).publicCorporatePageENUrl;
                    } else if (roLanguage.equals(string) && MainActivity.getCustomerType(this.activity).equals(corporateType)) {
                        pageUrl = MainActivity.getPageData(this.activity).publicCorporatePageROUrl;
                    }
                }
                // buildLoadRequest gets false as its third argument here, while the loader
                // callbacks pass on their own flag.
                MainActivity.LoadRequest request = this.activity.buildLoadRequest(token, pageUrl, false);
                MainActivity.access$2700(this.activity, request);
                // Returning skips the error handling below, which runs only after a break out of
                // failed.
                return;
            }
            // rethrow the original failure of a reflective call
            Throwable cause = error.getCause();
            // An InvocationTargetException's cause is rethrown when present; otherwise the caught
            // throwable is.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
