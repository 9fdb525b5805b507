/*
 * Success callback for a page load started by MainActivity.Loader. It repeats the token derivation
 * of the pre-login handler, then loads the URL and flag captured at construction. A static getter
 * supplies an instance, and a Context check on it decides whether a token is derived from the
 * response's encToken. The token, possibly null, goes with the URL and flag into buildLoadRequest
 * and access$2700. Resolved methods use the same HiddenClasses.methodCache keys as the other
 * callbacks, so whichever callback runs first fills the cache for the rest.
 */
package com.solrotro;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.PreLoginCheckOutput;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import core.HiddenClasses;

/**
 * Captures the loader plus the URL and flag of the request behind this response; the paired error
 * callback captures the same three values.
 */
final class MainActivity$Loader$1 implements ServiceLauncher.SuccessCallback {
    final MainActivity.Loader loader;
    final String url;
    final boolean flag;

    MainActivity$Loader$1(MainActivity.Loader loader, String url, boolean flag) {
        this.loader = loader;
        this.url = url;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(BaseOutputBean bs) {
        try {
            PreLoginCheckOutput preLoginCheckOutput = (PreLoginCheckOutput) bs;
            Throwable error;
            failed: {
                String token;
                Object instance;
                try {
                    Object method = HiddenClasses.methodCache.get(1723938301);
                    // token starts null, so a false check result, which leaves tokenDone early,
                    // still reaches buildLoadRequest with no token.
                    token = null;
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) HiddenClasses.loadClass(175
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                AndroidCharacter.getMirror('0') - 35,
                                (char) (17388 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                .getMethod(StringTable.get(23896), null);
                        HiddenClasses.methodCache.put(1723938301, method);
                    }
                    // Static call; its result is the receiver for the check.
                    instance = ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                MainActivity checkContext = this.loader.activity;
                tokenDone: {
                    try {
                        Object[] args = {checkContext};
                        Object method = HiddenClasses.methodCache.get(-1616623923);
                        if (method == null) {
                            int first = 174 - (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) HiddenClasses.loadClass(first,
                                    14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (17388 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                                    .getMethod(StringTable.get(23897), Context.class);
                            HiddenClasses.methodCache.put(-1616623923, method);
                        }
                        // A false result skips the encToken step; a null Boolean would throw on
                        // unboxing and go to the error path.
                        if (!(Boolean) ((Method) method).invoke(instance, args)) {
                            break tokenDone;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    MainActivity tokenContext = this.loader.activity;
                    String encToken = preLoginCheckOutput.encToken;
                    try {
                        Object[] args = {tokenContext, encToken};
                        Object method = HiddenClasses.methodCache.get(829043745);
                        if (method == null) {
                            int first = Color.red(0) + 174;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) HiddenClasses.loadClass(first,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                    (char) (17388 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod(StringTable.get(23898), Context.class, String.class);
                            HiddenClasses.methodCache.put(829043745, method);
                        }
                        // The token replaces null only when the check passed and this call
                        // succeeded.
                        token = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                // The captured url and flag are passed on unchanged.
                MainActivity.LoadRequest request = this.loader.activity.buildLoadRequest(token, this.url, this.flag);
                MainActivity.access$2700(this.loader.activity, request);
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
