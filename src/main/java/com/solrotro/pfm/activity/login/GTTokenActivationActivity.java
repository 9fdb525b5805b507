/*
 * Token-activation step screen built on BaseAppStepActivity. onOutputsReceived stores the
 * initialization parameters, and onBeforeLayout wires the confirm button and shows the
 * tokenization message. On click, a helper is built reflectively from a result listener and this
 * activity and stored as pendingAction. A method is then invoked on it with this activity, the
 * ACTIVATION type, the encrypted customer number and the ksEnabled flag. Success leads to the
 * dashboard, and so does dismissing the error popup shown on failure, so both outcomes end on the
 * same page.
 */
package com.solrotro.pfm.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.DashboardInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.TokenizationInitializationParameters;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.utils.GTTokenizationActivationUtils;
import com.solrotro.pfm.utils.GTTokenizationType;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import hooks.android.StringTable;

import o.RouteRegistry;
import o.ActivityNavigator;
import support.ReflectionCache;

public class GTTokenActivationActivity extends BaseAppStepActivity {
    private TokenizationInitializationParameters initParams;
    private Object pendingAction;

    @Override
    public final View createContentView() {
        return getLayoutInflater().inflate(R.layout.gt_token_activation, null);
    }

    @Override
    public final void onOutputsReceived(BaseOutputBean baseOutputBean, BaseOutputBean baseOutputBean2) {
        // Only the first output bean is kept, and the second is ignored. initParams must already
        // be set when onBeforeLayout runs, since that method reads tokenizationMessage from it.
        this.initParams = (TokenizationInitializationParameters) baseOutputBean;
    }

    @Override
    public final void onAfterRestore(Bundle bundle) {
        this.pageEnabled = false;
    }

    @Override
    public final void onBeforeLayout(Bundle bundle) {
        super.onBeforeLayout(bundle);
        // The listener is final so the click handler can capture it and pass it to the
        // reflectively built helper's constructor.
        final GTTokenizationActivationUtils.Listener listener = new GTTokenizationActivationUtils.Listener() {
            @Override
            public final void onSuccess() {
                navigateToDashboard(GTTokenActivationActivity.this);
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
                GTTokenActivationActivity.this.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, new BaseActivity.DismissCallback() {
                    @Override
                    public final void onDismiss() {
                        navigateToDashboard(GTTokenActivationActivity.this);
                    }
                });
            }
        };
        ((Button) findViewById(R.id.confirm_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // The resolveClass arguments are computed from this string and from framework
                    // calls. Their result is cached under a fixed int key, so class and
                    // constructor resolution happens only on the first click.
                    String seed = StringTable.decode(24900);
                    GTTokenActivationActivity activity = GTTokenActivationActivity.this;
                    // The tokenization helper is created and called reflectively; constructor and method are cached.
                    Object helper;
                    try {
                        Object[] constructorArgs = {listener, activity};
                        Object constructor = ReflectionCache.cache.get(-2000487824);
                        if (constructor == null) {
                            // The constructor looked up takes a Listener and a BaseActivity,
                            // matching the two-element argument array built above.
                            constructor = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf(seed, '0', 0),
                                    51 - TextUtils.indexOf(seed, seed), (char) (49992 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getDeclaredConstructor(GTTokenizationActivationUtils.Listener.class,
                                    BaseActivity.class);
                            ReflectionCache.cache.put(-2000487824, constructor);
                        }
                        helper = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        // Reflective calls wrap the target's own exception, as in
                        // InvocationTargetException. Rethrowing the cause one level down lets the
                        // original exception reach the outer handler.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper is stored on the activity and read straight back, so
                    // pendingAction always holds the helper from the latest click.
                    setPendingAction(activity, helper);
                    Object action = getPendingAction(GTTokenActivationActivity.this);
                    GTTokenActivationActivity targetActivity = GTTokenActivationActivity.this;
                    GTTokenizationType type = GTTokenizationType.ACTIVATION;
                    // Both values come from initParams, so a click before onOutputsReceived has
                    // run fails here with a null dereference.
                    String encryptedUserCustomerNum = getInitParams(GTTokenActivationActivity.this).encryptedUserCustomerNum;
                    boolean ksEnabled = getInitParams(GTTokenActivationActivity.this).ksEnabled;
                    try {
                        // The slots are filled in reverse order, but their positions match the
                        // parameter list: BaseActivity, GTTokenizationType, String, boolean.
                        // ksEnabled is boxed here and unboxed again by invoke.
                        Object[] methodArgs = new Object[4];
                        methodArgs[3] = ksEnabled;
                        methodArgs[2] = encryptedUserCustomerNum;
                        methodArgs[1] = type;
                        methodArgs[0] = targetActivity;
                        // This follows the same cache pattern as the constructor: the first click
                        // resolves the method by name and signature, and later clicks reuse it.
                        Object method = ReflectionCache.cache.get(-1643964822);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 51,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49992)))
                                    .getMethod(StringTable.decode(24901), BaseActivity.class,
                                    GTTokenizationType.class, String.class,
                                    boolean.class);
                            ReflectionCache.cache.put(-1643964822, method);
                        }
                        ((Method) method).invoke(action, methodArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    // onClick cannot declare checked exceptions, so every caught throwable is
                    // rethrown unchanged through sneakyThrow rather than wrapped.
                    throw sneakyThrow(thrown);
                }
            }

            // The cast to T is unchecked and erased at runtime, so the original throwable leaves
            // as-is. The RuntimeException return type only lets callers write throw, and the
            // method never returns normally.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        ((TextView) findViewById(R.id.continueTokenization)).setText(this.initParams.tokenizationMessage);
    }

    /**
     * The dashboard is launched with the parameters carried inside initParams and the route code
     * registered for the same page name. The navigator holds the activity only through a
     * WeakReference, so it does not keep the activity alive.
     */
    static void navigateToDashboard(GTTokenActivationActivity activity) {
        DashboardInitializationParameters initializationParameters = activity.initParams.initializationParameters;
        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(activity));
        String pageName = StringTable.decode(4289);
        navigator.launchActivity(pageName, initializationParameters, null, RouteRegistry.getCode(pageName));
        // Finishing after the launch keeps back navigation from the dashboard from returning to
        // this activation step.
        activity.finish();
    }

    /**
     * These static accessors give the anonymous listener classes access to the private fields
     * through an explicit activity argument.
     */
    static void setPendingAction(GTTokenActivationActivity activity, Object pendingAction) {
        activity.pendingAction = pendingAction;
    }

    static Object getPendingAction(GTTokenActivationActivity activity) {
        return activity.pendingAction;
    }

    static TokenizationInitializationParameters getInitParams(GTTokenActivationActivity gTTokenActivationActivity) {
        return gTTokenActivationActivity.initParams;
    }
}
