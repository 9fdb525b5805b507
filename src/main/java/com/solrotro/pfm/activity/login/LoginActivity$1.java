/*
 * Handles a successful external-login response that started from the web view. The response
 * becomes the session held by SessionManager, and its flags decide where the user goes next. A
 * tokenization flag opens the tokenization page. A key-recycling flag starts a reactivation helper
 * that opens the dashboard whether it succeeds or fails. An offer flag opens the offer page;
 * otherwise the customer number is saved and the dashboard opens. On a rooted device the first two
 * paths are switched off before the branch, and the navigation helpers it calls finish
 * LoginActivity.
 */
package com.solrotro.pfm.activity.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.crashlytics.android.Crashlytics;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.output.ExternalLoginOutput;
import com.solrotro.pfm.utils.GTTokenizationActivationUtils;
import com.solrotro.pfm.utils.GTTokenizationType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import hooks.android.w;

import core.SessionManager;

import o.PreferenceStore;
import o.ReflectionCache;

/**
 * Success callback that handleUrlLoading passes to ServiceLauncher, with LoginActivity$2 handling
 * errors.
 */
final class LoginActivity$1 implements ServiceLauncher.SuccessCallback {

    /**
     * The activity that the navigation helpers start from and finish; it is also the context given
     * to the reflective helper.
     */
    final LoginActivity activity;

    LoginActivity$1(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean output) {
        try {
            // The output is stored in SessionManager before its flags are changed. Because the same
            // object is edited, SessionManager also sees the cleared flags.
            ExternalLoginOutput externalLoginOutput = (ExternalLoginOutput) output;

            // update values in singleton
            SessionManager.getInstance().session = externalLoginOutput;
            // set customerOpaqueId to Crashlytics
            String customerOpaqueId = SessionManager.getInstance().session.customerOpaqueId;
            if (customerOpaqueId != null) {
                Crashlytics.setUserIdentifier(customerOpaqueId);
            }

            // On a rooted device both flags are cleared, so the flow skips tokenization and
            // reactivation and reaches the offer or dashboard branch.
            if (GBApplication.getDeviceRootStatus() == DeviceRootStatus.ROOTED) {
                externalLoginOutput.customerShouldBeTokenized = false;
                externalLoginOutput.keyShouldBeRecycled = false;
            }

            if (externalLoginOutput.customerShouldBeTokenized) {
                LoginActivity.openTokenization(activity, externalLoginOutput.encryptedUserCustomerNum, externalLoginOutput.tokenizationMessage, externalLoginOutput.rememberMeSelection, externalLoginOutput.ksEnabled);
            } else if (externalLoginOutput.keyShouldBeRecycled) {
                // Both outcomes lead to the dashboard, so a failed reactivation does not block the
                // login.
                final GTTokenizationActivationUtils.Listener callback = new GTTokenizationActivationUtils.Listener() {
                    @Override
                    public final void onSuccess() {
                        LoginActivity.openDashboard(activity);
                    }

                    @Override
                    public final void onError(ErrorOutput errorOutput) {
                        LoginActivity.openDashboard(activity);
                    }
                };

                // the activation helper is created and started through reflection
                try {
                    // The constructor is looked up once and kept in the shared ReflectionCache
                    // under this key. LoginActivity$3 uses the same key, so whichever class runs
                    // first fills the entry that the other reuses.
                    Object constructor = ReflectionCache.members.get(-2000487824);
                    if (constructor == null) {
                        int green = Color.green(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class<?>) ReflectionCache.loadClass(green,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 50,
                                (char) (Color.rgb(0, 0, 0) + 16827208)))
                                .getDeclaredConstructor(GTTokenizationActivationUtils.Listener.class,
                                BaseActivity.class);
                        ReflectionCache.members.put(-2000487824, constructor);
                    }
                    // Builds the helper from the listener above and this activity, in the order of
                    // the (Listener, BaseActivity) signature requested from
                    // getDeclaredConstructor.
                    Object activationHelper = ((Constructor) constructor).newInstance(new Object[]{callback, activity});

                    // The argument order must match the parameter types given to getMethod:
                    // activity, tokenization type, customer number string, then boolean.
                    Object[] arguments = new Object[]{activity, GTTokenizationType.REACTIVATION,
                            externalLoginOutput.encryptedUserCustomerNum, externalLoginOutput.ksEnabled};
                    Object startMethod = ReflectionCache.members.get(-1643964822);
                    if (startMethod == null) {
                        int classId = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                        startMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                                50 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (49991
                                - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1))))
                                .getMethod(w.a(30294), BaseActivity.class,
                                GTTokenizationType.class, String.class, boolean.class);
                        ReflectionCache.members.put(-1643964822, startMethod);
                    }
                    ((Method) startMethod).invoke(activationHelper, arguments);
                } catch (Throwable thrown) {
                    // Reflection wraps failures raised by the called code, so the cause is
                    // rethrown when there is one and the real error surfaces; the outer catch
                    // passes it on unchanged.
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
            } else if (externalLoginOutput.offerDty) {
                LoginActivity.openOfferDty(activity);
            } else {
                // The number is written to preferences only when it is non-null and non-empty; the
                // dashboard then opens and this activity finishes.
                final String encryptedDtyId = SessionManager.getInstance().session.encryptedUserCustomerNum;
                if (!TextUtils.isEmpty(encryptedDtyId)) {
                    PreferenceStore.putString(activity, w.a(30295), encryptedDtyId);
                }

                LoginActivity.openDashboard(activity);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective calls leave onSuccess, whose signature
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as is without a throws clause.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
