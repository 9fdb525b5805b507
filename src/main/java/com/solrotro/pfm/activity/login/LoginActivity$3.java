/*
 * Handles the password-operations service result. When the response is present and its status
 * matches a fixed value, the web view's session cookie moves into SessionCookieStore and an
 * external login request is sent. The login success handler stores the output in SessionManager
 * and clears the tokenization flag on rooted devices. It then either starts an activation helper
 * through reflection or saves the encrypted customer number to preferences. Failures of the login
 * call and of the activation show an error popup that closes the page; unlike LoginActivity$1, no
 * branch here opens another screen itself.
 */
package com.solrotro.pfm.activity.login;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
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
import com.solrotro.pfm.output.passwordqr.GetPasswordOperationsOutput;
import com.solrotro.pfm.utils.GTTokenizationActivationUtils;
import com.solrotro.pfm.utils.GTTokenizationType;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import hooks.android.w;

import core.SessionManager;

import o.ExternalLoginRequest;
import o.PreferenceStore;
import o.ReflectionCache;
import app.ServiceUrls;
import o.SessionCookieStore;

/**
 * Success callback set up by startPasswordOperations, with LoginActivity$4 handling errors.
 */
final class LoginActivity$3 implements ServiceLauncher.SuccessCallback {

    final LoginActivity activity;

    LoginActivity$3(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean output) {
        final GetPasswordOperationsOutput getPasswordOperationsOutput = (GetPasswordOperationsOutput) output;

        // The null check comes first so getStatus is never called on a missing response. Any other
        // status ends the callback with no request and no message.
        if (getPasswordOperationsOutput != null
                && getPasswordOperationsOutput.getStatus().equals(w.a(30318))) {

            // Reads the current web view cookie and replaces the stored one before
            // ExternalLoginRequest runs.
            final String cookieString = LoginActivity.extractSessionCookie();
            // The store is cleared first, so only the freshly read cookie remains for the login
            // host.
            SessionCookieStore.clear();
            SessionCookieStore.getInstance().putFromString(Uri.parse(ServiceUrls.cookieUrl).getHost(), cookieString);

            ServiceLauncher loginCall = new ServiceLauncher(new WeakReference<>(activity));
            // The input here is null, whereas handleUrlLoading builds an ExternalLoginInput for
            // the same request type.
            loginCall.executeWithBehaviour(
                    null,
                    new ExternalLoginRequest(),
                    new ServiceLauncher.SuccessCallback() {
                        @Override
                        public final void onSuccess(BaseOutputBean obj) {
                            try {
                                // The output is stored in SessionManager and then edited in place, as
                                // in LoginActivity$1.
                                ExternalLoginOutput loginOutput = (ExternalLoginOutput) obj;

                                // update values in singleton
                                SessionManager.getInstance().session = loginOutput;
                                // set customerOpaqueId to Crashlytics
                                String customerOpaqueId = SessionManager.getInstance().session.customerOpaqueId;
                                if (customerOpaqueId != null) {
                                    Crashlytics.setUserIdentifier(customerOpaqueId);
                                }

                                // On a rooted device the tokenization flag is cleared, so the
                                // activation branch is skipped and only the preference write below
                                // runs.
                                if (GBApplication.getDeviceRootStatus() == DeviceRootStatus.ROOTED) {
                                    loginOutput.customerShouldBeTokenized = false;
                                    loginOutput.keyShouldBeRecycled = false;
                                }

                                if (loginOutput.customerShouldBeTokenized) {
                                    // This listener reports only failures; a successful activation
                                    // takes no action here.
                                    final GTTokenizationActivationUtils.Listener callback = new GTTokenizationActivationUtils.Listener() {

                                        @Override
                                        public final void onError(ErrorOutput errorOutput) {
                                            activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                                        }

                                        @Override
                                        public final void onSuccess() {

                                        }
                                    };

                                    // the activation helper is created and started through reflection
                                    try {
                                        // Shares this cache key with the constructor lookup in
                                        // LoginActivity$1, so a Constructor resolved by either
                                        // class serves both.
                                        Object constructor = ReflectionCache.members.get(-2000487824);
                                        if (constructor == null) {
                                            int classId = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                            int classGroup = TextUtils.getCapsMode(w.a(27639), 0, 0) + 51;
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            constructor = ((Class<?>) ReflectionCache.loadClass(classId, classGroup,
                                                    (char) (49993 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1))))
                                                    .getDeclaredConstructor(GTTokenizationActivationUtils.Listener.class,
                                                    BaseActivity.class);
                                            ReflectionCache.members.put(-2000487824, constructor);
                                        }
                                        // The helper receives this listener and the activity, in
                                        // the order of the (Listener, BaseActivity) constructor
                                        // requested above.
                                        Object activationHelper = ((Constructor) constructor).newInstance(new Object[]{callback, activity});

                                        // ACTIVATION is passed here, where LoginActivity$1 passes
                                        // REACTIVATION. The order matches the getMethod parameter
                                        // list.
                                        Object[] arguments = new Object[]{activity, GTTokenizationType.ACTIVATION,
                                                loginOutput.encryptedUserCustomerNum, loginOutput.ksEnabled};
                                        Object startMethod = ReflectionCache.members.get(-1643964822);
                                        if (startMethod == null) {
                                            startMethod = ((Class<?>) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                                    51 - ExpandableListView.getPackedPositionType(0L),
                                                    (char) ((android.os.Process.myPid() >> 22) + 49992)))
                                                    .getMethod(w.a(27640), BaseActivity.class,
                                                    GTTokenizationType.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.members.put(-1643964822, startMethod);
                                        }
                                        ((Method) startMethod).invoke(activationHelper, arguments);
                                        // Returning skips the preference write below, which
                                        // therefore runs only when no activation was started.
                                        return;
                                    } catch (Throwable thrown) {
                                        // Unwraps the cause, so the error from inside the invoked
                                        // code is rethrown instead of the reflection wrapper.
                                        Throwable cause = thrown.getCause();
                                        throw cause != null ? cause : thrown;
                                    }
                                }

                                // Reached only when no activation starts. A null or empty number
                                // is not saved, and no screen is opened here.
                                final String encryptedDtyId = SessionManager.getInstance().session.encryptedUserCustomerNum;
                                if (!TextUtils.isEmpty(encryptedDtyId)) {
                                    PreferenceStore.putString(activity, w.a(27641), encryptedDtyId);
                                }
                            } catch (Throwable thrown) {
                                // Rethrows checked exceptions from reflection out of a method that
                                // declares none.
                                throw sneakyThrow(thrown);
                            }
                        }

                        // The erased cast throws any Throwable unchecked; the return type exists
                        // only for the throw-expression form, and nothing is returned.
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    },
                    new ServiceLauncher.ErrorCallback() {
                        // Errors from the login request itself close the page through the error
                        // popup, as LoginActivity$4 does for the first call.
                        @Override
                        public final void onError(ErrorOutput errorOutput) {
                            activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
                        }
                    },
                    ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault
            );
        }
    }
}
