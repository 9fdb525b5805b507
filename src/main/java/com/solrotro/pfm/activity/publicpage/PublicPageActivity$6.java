/*
 * Success callback for the application initialization service that copies the returned
 * configuration into the public page activity and into process-wide settings. It adjusts the
 * become-a-customer button value, stores location and VPN parameters, and caches the whole output
 * in the session cache. When enrollment is to be shown, two reflectively resolved checkers decide
 * whether the enrolled or the not-enrolled views appear; otherwise the enrollment views are
 * hidden. It then records hybrid and enrollment flags, remote language messages, window obscuring
 * settings and any pending login request, and passes the customer name and the full output to
 * later activity steps. Any throwable raised on the way is rethrown unchecked, including one
 * unwrapped from a reflective call.
 */
package com.solrotro.pfm.activity.publicpage;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import common.AppStorage;
import common.PendingLoginStore;
import common.ReflectionCache;
import common.SessionCache;

final class PublicPageActivity$6 implements ServiceLauncher.SuccessCallback {
    final PublicPageActivity activity;

    PublicPageActivity$6(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        try {
            // The cast assumes the service returns this output type. Any other type throws
            // ClassCastException, which the outer catch rethrows.
            ApplicationInitWithPopupInfo applicationInitWithPopupInfo = (ApplicationInitWithPopupInfo) baseOutputBean;
            PublicPageActivity.setBecomeACustomerButton(applicationInitWithPopupInfo.becomeACustomerButton);
            boolean equals = PublicPageActivity.getBecomeACustomerButton().equals(StringTable.get(29734));
            String buttonValue = StringTable.get(29735);
            // When the button value equals the first table string, the configuration is refreshed
            // and the value is replaced with the second string. The not-enrolled branch later
            // compares against that second string to decide whether the become-customer view is
            // shown.
            if (equals) {
                PfmApplication.refreshConfiguration();
                PublicPageActivity.setBecomeACustomerButton(buttonValue);
            }
            PublicPageActivity.setNonCustLocationParameter(this.activity, applicationInitWithPopupInfo.nonCustLocationParameter);
            PublicPageActivity.setVpnCheckParameter(this.activity, applicationInitWithPopupInfo.vpnCheckParameter);
            // The full output goes into the session cache under a table-string key before any
            // enrollment view is updated.
            SessionCache.put(StringTable.get(29736), applicationInitWithPopupInfo);
            enrollmentDone:
            {
                // Three labeled exits structure this branch: enrollmentDone once the views are
                // set, notEligible when a check returns false, and reflectionFailed when any
                // reflective step throws.
                if (applicationInitWithPopupInfo.showEnrollment) {
                    Throwable failure;
                    // The enrollment checks run through reflectively resolved methods, cached by key.
                    reflectionFailed:
                    {
                        Object instanceGetter;
                        try {
                            // The first and second getter lookups share the same cache key. Once
                            // the first lookup has stored the method, the second normally finds it
                            // cached.
                            instanceGetter = ReflectionCache.methodCache.get(1723938301);
                        } catch (Throwable t) {
                            failure = t;
                            break reflectionFailed;
                        }
                        String getterName = StringTable.get(29737);
                        String defaultText = StringTable.get(29738);
                        Object checker;
                        try {
                            if (instanceGetter == null) {
                                // On a cache miss, the class is loaded from computed arguments, a
                                // no-argument method named by a table string is looked up, and the
                                // method is cached for later calls.
                                instanceGetter = ((Class) ReflectionCache.loadClass(TextUtils.indexOf(defaultText, '0', 0) + 175,
                                        13 - TextUtils.indexOf(defaultText, defaultText, 0),
                                        (char) (17388 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                        .getMethod(getterName, null);
                                ReflectionCache.methodCache.put(1723938301, instanceGetter);
                            }
                            // The getter is invoked statically with no arguments to obtain the
                            // instance that performs the first check.
                            checker = ((Method) instanceGetter).invoke(null, null);
                        } catch (Throwable t) {
                            failure = t;
                            break reflectionFailed;
                        }
                        notEligible:
                        {
                            Object secondChecker;
                            try {
                                Object[] args = {this.activity};
                                Object checkMethod = ReflectionCache.methodCache.get(-1616623923);
                                if (checkMethod == null) {
                                    checkMethod = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 174,
                                            TextUtils.indexOf(defaultText, defaultText, 0, 0) + 13,
                                            (char) (17388 - Gravity.getAbsoluteGravity(0, 0))))
                                            .getMethod(StringTable.get(29739), Context.class);
                                    ReflectionCache.methodCache.put(-1616623923, checkMethod);
                                }
                                // The check takes a Context and returns a Boolean. False exits to
                                // notEligible, which shows the not-enrolled views.
                                if (!(Boolean) ((Method) checkMethod).invoke(checker, args)) {
                                    break notEligible;
                                }
                                Object secondGetter = ReflectionCache.methodCache.get(1723938301);
                                if (secondGetter == null) {
                                    int startIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 174;
                                    int length = 61 - AndroidCharacter.getMirror('0');
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    secondGetter = ((Class) ReflectionCache.loadClass(startIndex, length,
                                            (char) ((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 17388)))
                                            .getMethod(getterName, null);
                                    ReflectionCache.methodCache.put(1723938301, secondGetter);
                                }
                                // The same getter is invoked again to obtain the instance used for
                                // the second check.
                                secondChecker = ((Method) secondGetter).invoke(null, null);
                            } catch (Throwable t) {
                                failure = t;
                                break reflectionFailed;
                            }
                            try {
                                Object[] args = {this.activity};
                                Object secondCheckMethod = ReflectionCache.methodCache.get(-1863196201);
                                if (secondCheckMethod == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    secondCheckMethod = ((Class) ReflectionCache.loadClass(175
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            13 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) (TextUtils.lastIndexOf(defaultText, '0') + 17389)))
                                            .getMethod(StringTable.get(29740), Context.class);
                                    ReflectionCache.methodCache.put(-1863196201, secondCheckMethod);
                                }
                                // The second check is a different Context method and must also
                                // return true. False again exits to the not-enrolled views.
                                if (!(Boolean) ((Method) secondCheckMethod).invoke(secondChecker, args)) {
                                    break notEligible;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break reflectionFailed;
                            }
                            // This point is reached only when both checks passed. With a null
                            // customer name no view changes here, and the enrollment views keep
                            // whatever state they had before.
                            if (applicationInitWithPopupInfo.userCustomerName != null) {
                                // Enrolled state: the name is shown, the not-enrolled and
                                // become-customer views are hidden (8 is View.GONE), and the
                                // enrolled views and their container are shown (0 is
                                // View.VISIBLE).
                                PublicPageActivity.getCustomerNameView(this.activity).setText(applicationInitWithPopupInfo.userCustomerName);
                                PublicPageActivity.getNotEnrolledView(this.activity).setVisibility(8);
                                PublicPageActivity.getBecomeCustomerView(this.activity).setVisibility(8);
                                PublicPageActivity.getEnrolledView(this.activity).setVisibility(0);
                                PublicPageActivity.getEnrolledDetailView(this.activity).setVisibility(0);
                                PublicPageActivity.getEnrollmentLayout(this.activity).setVisibility(0);
                            }
                            break enrollmentDone;
                        }
                        // Not-enrolled state: the name view gets the default table text. The
                        // become-customer view is visible only when the button value equals the
                        // replacement set earlier.
                        PublicPageActivity.getCustomerNameView(this.activity).setText(defaultText);
                        PublicPageActivity.getNotEnrolledView(this.activity).setVisibility(0);
                        if (PublicPageActivity.getBecomeACustomerButton().equals(buttonValue)) {
                            PublicPageActivity.getBecomeCustomerView(this.activity).setVisibility(0);
                        } else {
                            PublicPageActivity.getBecomeCustomerView(this.activity).setVisibility(8);
                        }
                        PublicPageActivity.getEnrolledView(this.activity).setVisibility(8);
                        PublicPageActivity.getEnrolledDetailView(this.activity).setVisibility(8);
                        PublicPageActivity.getEnrollmentLayout(this.activity).setVisibility(0);
                        break enrollmentDone;
                    }
                    // A failure inside an invoked method arrives wrapped in
                    // InvocationTargetException, so its cause is rethrown when present. Otherwise
                    // the failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // When enrollment is not shown, the container and three of the enrollment views
                // are hidden. The detail view is not touched on this path.
                PublicPageActivity.getEnrollmentLayout(this.activity).setVisibility(8);
                PublicPageActivity.getNotEnrolledView(this.activity).setVisibility(8);
                PublicPageActivity.getBecomeCustomerView(this.activity).setVisibility(8);
                PublicPageActivity.getEnrolledView(this.activity).setVisibility(8);
            }
            // The hybrid flag is set both on the activity and on the application-wide static, so
            // code reading either place sees the same value.
            PublicPageActivity.setShowHybrid(this.activity, applicationInitWithPopupInfo.showHybrid);
            GBApplication.showHybrid = applicationInitWithPopupInfo.showHybrid;
            PublicPageActivity.setShowEnrollment(this.activity, applicationInitWithPopupInfo.showEnrollment);
            AppStorage.setRemoteLangMessages(applicationInitWithPopupInfo.remoteLangMsgList);
            // The window obscuring settings from the output are applied application-wide before
            // the pending login request is examined.
            GBApplication.configureWindowObscure(applicationInitWithPopupInfo.scn, applicationInitWithPopupInfo.windowObscureMessage, applicationInitWithPopupInfo.windowObscureType, applicationInitWithPopupInfo.windowObscureThreshold, applicationInitWithPopupInfo.mc);
            // A pending login request is stored only when the info object is present and reports a
            // pending request. A null info is skipped without error.
            if (applicationInitWithPopupInfo.internetBankingConfirmLoginRequestInfo != null
                    && applicationInitWithPopupInfo.internetBankingConfirmLoginRequestInfo.pendingLoginRequestExists) {
                PendingLoginStore.getInstance().setPendingLoginRequest(applicationInitWithPopupInfo.internetBankingConfirmLoginRequestInfo);
            }
            PublicPageActivity.access$3500(this.activity, applicationInitWithPopupInfo.userCustomerName);
            // A new tokenization cancel helper replaces any earlier one on every successful init.
            // It must be set on the activity before the token result action is handled.
            PublicPageActivity.setTokenizationCancelUtils(this.activity, new GTTokenizationCancelUtils(this.activity));
            PublicPageActivity.getTokenizationCancelUtils(this.activity).handleTokenResultAction(applicationInitWithPopupInfo.tokenResultAction);
            // The full output is handed to a last activity step only after every setting above has
            // been applied.
            PublicPageActivity.access$3800(this.activity, applicationInitWithPopupInfo);
        } catch (Throwable thrown) {
            // The helper's return type exists only so the call can be written as a throw
            // statement. The original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the reflective calls unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
