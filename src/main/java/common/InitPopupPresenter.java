/*
 * Builds the application-info request sent at startup, then shows a queue of startup popups one at
 * a time. buildAppInfoInput reads root status, developer settings, SDK level and a stored flag,
 * and may attach tokenization data gathered through methods and fields resolved by reflection and
 * cached in HiddenApi.methodCache. showPopups removes the head of the shared list and shows a
 * dialog for it. The dialog's listener calls handleAction, which either feeds the shortened list
 * back into showPopups or ends the run. The constructor clears AppState.enabled, and it is set
 * again only when the queue ends through showPopups or actions 1 and 4.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.dialog.GTDialog.GTDialogContentType;
import com.solrotro.android.dialog.GTDialog.GTDialogType;
import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.output.ApplicationInitPopupInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import hooks.android.StringTable;

import o.PreferenceStore;

public final class InitPopupPresenter {

    /**
     * Held weakly so the presenter does not keep a finished activity alive; showPopups and actions
     * 2, 3 and 6 check for null before using the activity.
     */
    private WeakReference<BaseActivity> activityRef;
    /**
     * Notified once the queue runs out, either in showPopups or through actions 1 and 4 when the
     * list is empty.
     */
    private PopupCallback callback;

    public InitPopupPresenter
    (BaseActivity activity, PopupCallback callback) {
        // The flag stays false while popups are pending, so code that reads AppState can wait for
        // the sequence to finish.
        AppState.getInstance().enabled = false;
        this.callback = callback;
        this.activityRef = new WeakReference<BaseActivity>(activity);
    }

    /**
     * Static and independent of any presenter instance. Every failure, including checked
     * reflection exceptions, leaves through sneakyThrow as an undeclared throw rather than a
     * wrapped exception.
     */
    public static com.solrotro.pfm.input.application.PublicApplicationInfoInput buildAppInfoInput(android.content.Context context) {
        try {
            com.solrotro.pfm.input.application.PublicApplicationInfoInput input = new com.solrotro.pfm.input.application.PublicApplicationInfoInput();
            // Any root status other than ROOTED, including an unknown one, gives false.
            input.jailbroken = com.solrotro.android.application.GBApplication.getRootStatus() == DeviceRootStatus.ROOTED;
            // Both the global setting and DeveloperOptionsWarning must be enabled; either one
            // alone gives false.
            input.developerOptionsPopupShouldBeShown = AndroidSystemUtils.isGlobalSettingEnabled(context) && DeveloperOptionsWarning.isEnabled(context);
            // The numeric API level is sent as a decimal string, so SDK 33 becomes "33".
            input.operatingSystemVersion = java.lang.Integer.valueOf(Build.VERSION.SDK_INT).toString();
            String preferencesName = PreferenceStore.preferencesName;
            String defaultPreferences = StringTable.get(219);
            // The preference file is PreferenceStore.preferencesName when set, otherwise the table
            // default; a missing key reads as false.
            input.notifyCust = (preferencesName == null
                    ? context.getSharedPreferences(defaultPreferences, android.content.Context.MODE_PRIVATE)
                    : context.getSharedPreferences(preferencesName, android.content.Context.MODE_PRIVATE))
                    .getBoolean(StringTable.get(220), false);
            // The table strings are fetched once and reused by every reflective lookup below.
            boolean notifyCust = input.notifyCust;
            String customerNumKey = StringTable.get(221);
            String memberName = StringTable.get(222);
            String filler = StringTable.get(223);
            // failure is assigned only just before a break out of the labeled block, so it is
            // always set when the unwrap code after the block runs.
            Throwable failure;
            // Members are resolved by reflection and cached by id.
            failed: {
                // When the stored flag is true, a first tokenization input is filled in here; a
                // later active-token branch can replace it.
                if (notifyCust) {
                    com.solrotro.pfm.input.application.TokenizationInfoInput mobileTokenizationInfoInput = new com.solrotro.pfm.input.application.TokenizationInfoInput();
                    String deviceId;
                    try {
                        // The same cache id is used at each of the three instance lookups, so
                        // whichever runs first resolves the method and the others reuse it.
                        Object instanceMethod = HiddenApi.methodCache.get(1723938301);
                        if (instanceMethod == null) {
                            int offset = 174 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            instanceMethod = ((Class) HiddenApi.loadClass(offset,
                                    14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (17388 - TextUtils.indexOf(filler, filler, 0)))).getMethod(memberName, null);
                            HiddenApi.methodCache.put(1723938301, instanceMethod);
                        }
                        // The null parameter list and null receiver make this a static no-argument
                        // call; its result is the receiver for the device-id method.
                        Object instance = ((Method) instanceMethod).invoke(null, null);
                        Object[] args = {context};
                        Object deviceIdMethod = HiddenApi.methodCache.get(-353776849);
                        if (deviceIdMethod == null) {
                            deviceIdMethod = ((Class) HiddenApi.loadClass(-16777042 - Color.rgb(0, 0, 0),
                                    13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (17388 - TextUtils.getOffsetBefore(filler, 0)))).getMethod(memberName, Context.class);
                            HiddenApi.methodCache.put(-353776849, deviceIdMethod);
                        }
                        // A return value that is not a String throws ClassCastException inside the
                        // try, so it is handled like any reflective failure.
                        deviceId = (String) ((Method) deviceIdMethod).invoke(instance, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    mobileTokenizationInfoInput.deviceId = deviceId;
                    String currentPreferencesName = PreferenceStore.preferencesName;
                    // The preference name is read again here instead of reusing the earlier value,
                    // and a missing key leaves encryptedUserCustomerNum null.
                    mobileTokenizationInfoInput.encryptedUserCustomerNum = (currentPreferencesName == null
                            ? context.getSharedPreferences(defaultPreferences, android.content.Context.MODE_PRIVATE)
                            : context.getSharedPreferences(currentPreferencesName, android.content.Context.MODE_PRIVATE))
                            .getString(customerNumKey, null);
                    input.tokenizationInfo = mobileTokenizationInfoInput;
                }
                // The Boolean result is unboxed inside the try, so a null return becomes a
                // NullPointerException that takes the same failure path.
                boolean tokenActive;
                try {
                    Object instanceMethod = HiddenApi.methodCache.get(1723938301);
                    if (instanceMethod == null) {
                        instanceMethod = ((Class) HiddenApi.loadClass(174 - KeyEvent.normalizeMetaState(0), Color.green(0) + 13,
                                (char) (17387 - TextUtils.lastIndexOf(filler, '0', 0)))).getMethod(memberName, null);
                        HiddenApi.methodCache.put(1723938301, instanceMethod);
                    }
                    Object instance = ((Method) instanceMethod).invoke(null, null);
                    Object[] args = {context};
                    // Uses its own cache id, separate from the device-id method, because a
                    // different method name is resolved on the same receiver.
                    Object checkMethod = HiddenApi.methodCache.get(402767012);
                    if (checkMethod == null) {
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 174;
                        int length = TextUtils.getCapsMode(filler, 0, 0) + 13;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        checkMethod = ((Class) HiddenApi.loadClass(offset, length,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17387)))
                                .getMethod(StringTable.get(224), Context.class);
                        HiddenApi.methodCache.put(402767012, checkMethod);
                    }
                    tokenActive = (Boolean) ((Method) checkMethod).invoke(instance, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Both branches assign input.tokenizationInfo. For example, with the stored flag
                // true and tokenActive true the object built here wins; with the flag true and
                // tokenActive false the first object stays.
                if (tokenActive) {
                    com.solrotro.pfm.input.application.TokenizationInfoInput mobileTokenizationInfoInput = new com.solrotro.pfm.input.application.TokenizationInfoInput();
                    // Breaking out of this block skips only the otp and eventCounter reads,
                    // leaving them at their defaults; the device id and customer number are still
                    // filled in.
                    otpParameters: {
                        Object parameters;
                        try {
                            Object[] args = {context};
                            Object parametersMethod = HiddenApi.methodCache.get(-1486544867);
                            if (parametersMethod == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                parametersMethod = ((Class) HiddenApi.loadClass(174
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetAfter(filler, 0) + 13,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17388)))
                                        .getMethod(StringTable.get(225), Context.class);
                                HiddenApi.methodCache.put(-1486544867, parametersMethod);
                            }
                            // Called statically with the context; a null result means there are no
                            // parameters to copy, not an error.
                            parameters = ((Method) parametersMethod).invoke(null, args);
                            if (parameters == null) {
                                break otpParameters;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // These field reads are outside the inner try, so their failures go
                        // straight to the outer catch and are rethrown without unwrapping.
                        mobileTokenizationInfoInput.otp = (String) ((Class) HiddenApi.loadClass(214
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                View.resolveSize(0, 0) + 10, (char) TextUtils.indexOf(filler, filler))).getField(memberName).get(parameters);
                        long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                        mobileTokenizationInfoInput.eventCounter = (BigDecimal) ((Class) HiddenApi.loadClass(214
                                - (elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1),
                                KeyEvent.normalizeMetaState(0) + 10,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField(StringTable.get(226)).get(parameters);
                    }
                    // Repeats the device-id lookup from the first branch, sharing both cache
                    // entries with it.
                    String deviceId;
                    try {
                        Object instanceMethod = HiddenApi.methodCache.get(1723938301);
                        if (instanceMethod == null) {
                            instanceMethod = ((Class) HiddenApi.loadClass(174 - ExpandableListView.getPackedPositionGroup(0L),
                                    13 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (17388 - Color.argb(0, 0, 0, 0)))).getMethod(memberName, null);
                            HiddenApi.methodCache.put(1723938301, instanceMethod);
                        }
                        Object instance = ((Method) instanceMethod).invoke(null, null);
                        Object[] args = {context};
                        Object deviceIdMethod = HiddenApi.methodCache.get(-353776849);
                        if (deviceIdMethod == null) {
                            int offset = 222 - AndroidCharacter.getMirror('0');
                            int length = 13 - KeyEvent.keyCodeFromString(filler);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            deviceIdMethod = ((Class) HiddenApi.loadClass(offset, length,
                                    (char) (17388 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                    .getMethod(memberName, Context.class);
                            HiddenApi.methodCache.put(-353776849, deviceIdMethod);
                        }
                        deviceId = (String) ((Method) deviceIdMethod).invoke(instance, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    mobileTokenizationInfoInput.deviceId = deviceId;
                    String currentPreferencesName = PreferenceStore.preferencesName;
                    mobileTokenizationInfoInput.encryptedUserCustomerNum = (currentPreferencesName == null
                            ? context.getSharedPreferences(defaultPreferences, android.content.Context.MODE_PRIVATE)
                            : context.getSharedPreferences(currentPreferencesName, android.content.Context.MODE_PRIVATE))
                            .getString(customerNumKey, null);
                    input.tokenizationInfo = mobileTokenizationInfoInput;
                }
                // Reached only when no reflective step failed; the labeled block is left by break
                // only on failure.
                return input;
            }
            // Reflection failures are rethrown as their underlying cause.
            Throwable cause = failure.getCause();
            // Only one level of cause is removed; a failure with no cause is rethrown itself.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Also catches the rethrows just above. sneakyThrow lets checked exceptions escape a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mutates the caller's list, so it must support remove(0). If the activity has been collected,
     * any remaining popups are dropped and the run completes at once.
     */
    public void showPopups(final List<ApplicationInitPopupInfo> popups) {
        final BaseActivity activity = activityRef.get();
        if (!(popups.size() > 0 && activity != null)) {
            AppState.getInstance().enabled = true;
            callback.onComplete();
            return;
        }

        // For a list [A, B], A is shown and the list becomes [B], which the listener later passes
        // to handleAction.
        final ApplicationInitPopupInfo popup = popups.get(0);
        popups.remove(0);
        // Types 1, 2, 4, 5 and 6 each build one dialog. For any other type nothing is shown, and
        // neither handleAction nor the callback runs.
        if (popup.popupType == 1) {
            final GTDialog errorDialog = GTDialog.createWithLabels(popup.popupTitle, popup.popupMessage,
                    GTDialogContentType.TYPE_OK, GTDialogType.ERROR_DIALOG, popup.mainActionButtonText,
                    popup.cancelButtonText);
            errorDialog.showIcon = true;
            errorDialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int clickedButtonFlag) {
                    // The single-button dialog ignores the flag, so any result runs the main
                    // action. That action may show the next popup before this dialog is dismissed.
                    handleAction(popup.mainButtonAction, popups);
                    errorDialog.dismiss();
                }
            };
            errorDialog.show(activity.getSupportFragmentManager(), StringTable.get(227));

        } else if (popup.popupType == 2) {
            final GTDialog dialog = GTDialog.createWithLabels(popup.popupTitle, popup.popupMessage,
                    GTDialogContentType.TYPE_OK, GTDialogType.DEFAULT, popup.mainActionButtonText,
                    popup.cancelButtonText);
            dialog.showIcon = true;
            dialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int clickedButtonFlag) {
                    handleAction(popup.mainButtonAction, popups);
                    dialog.dismiss();
                }
            };
            dialog.show(activity.getSupportFragmentManager(), StringTable.get(228));

        } else if (popup.popupType == 4) {
            final GTDialog confirmDialog = GTDialog.createWithLabels(popup.popupTitle, popup.popupMessage,
                    GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialogType.DEFAULT,
                    popup.mainActionButtonText, popup.cancelButtonText);
            // Cancelable, unlike the single-button types, so the user can close it without
            // pressing a button.
            confirmDialog.setCancelable(true);
            confirmDialog.showIcon = true;
            confirmDialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int result) {
                    // Only -1 (main) and -2 (cancel) are acted on; any other result leaves the
                    // dialog open and the queue paused.
                    if (result == -1) {
                        handleAction(popup.mainButtonAction, popups);
                        confirmDialog.dismiss();
                    } else if (result == -2) {
                        handleAction(popup.cancelButtonAction, popups);
                        confirmDialog.dismiss();
                    }
                }
            };
            confirmDialog.show(activity.getSupportFragmentManager(), StringTable.get(229));

        } else if (popup.popupType == 5) {
            final GTDialog confirmDialog = GTDialog.createWithLabels(popup.popupTitle, popup.popupMessage,
                    GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialogType.DEFAULT,
                    popup.mainActionButtonText, popup.cancelButtonText);
            // The time in epoch milliseconds is stored when the popup is built, before the user
            // answers.
            long currentTime = System.currentTimeMillis();
            PreferenceStore.putLong(activity.getApplicationContext(), StringTable.get(230), currentTime);
            confirmDialog.setCancelable(true);
            confirmDialog.showIcon = true;
            confirmDialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int result) {
                    if (result == -1) {
                        handleAction(popup.mainButtonAction, popups);
                        confirmDialog.dismiss();
                    } else if (result == -2) {
                        handleAction(popup.cancelButtonAction, popups);
                        confirmDialog.dismiss();
                    }
                }
            };
            // Shares its fragment tag with type 4.
            confirmDialog.show(activity.getSupportFragmentManager(), StringTable.get(229));

        } else if (popup.popupType == 6) {
            // The stored boolean is cleared as soon as this popup is reached, whatever the user
            // then chooses.
            PreferenceStore.putBoolean(activity, StringTable.get(231), false);
            final GTDialog dialog = GTDialog.createWithLabels(popup.popupTitle, popup.popupMessage,
                    GTDialogContentType.TYPE_OK, GTDialogType.DEFAULT,
                    popup.mainActionButtonText, popup.cancelButtonText);
            // Unlike the other types, showIcon is not set here.
            dialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int result) {
                    handleAction(popup.mainButtonAction, popups);
                    dialog.dismiss();
                }
            };
            dialog.show(activity.getSupportFragmentManager(), StringTable.get(232));
        }
    }

    /**
     * Actions 1 and 4 continue the queue or complete it. Actions 2, 3 and 6 leave the remaining
     * popups unshown and do not call the callback, so AppState.enabled stays false. Unknown ids do
     * nothing.
     */
    private void handleAction(final int actionId, final List<ApplicationInitPopupInfo> popups) {
        if (actionId == 1) {
            // Action 1 navigates to the default target and then continues with the remaining
            // popups.
            NavigationTarget target = NavigationTarget.of(NavigationTarget.DEFAULT);
            Navigator.open(activityRef.get(), target);
            if (popups.size() > 0) {
                showPopups(popups);
            } else {
                AppState.getInstance().enabled = true;
                callback.onComplete();
            }
        } else if (actionId == 4) {
            // Action 4 only advances the queue, with no navigation.
            if (popups.size() > 0) {
                showPopups(popups);
            } else {
                AppState.getInstance().enabled = true;
                callback.onComplete();
            }
        } else if (actionId == 2) {
            // get() is checked first because the activity may have been collected while the dialog
            // was open.
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
        } else if (actionId == 3) {
            // Action 3 navigates and then finishes the current activity.
            NavigationTarget target = NavigationTarget.of(NavigationTarget.DEFAULT);
            Navigator.open(activityRef.get(), target);

            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
        } else if (actionId == 6) {
            // The action string comes from the table; FLAG_ACTIVITY_NO_HISTORY keeps the started
            // activity off the back stack once the user leaves it.
            Intent intent = new Intent(StringTable.get(218));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            if (activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * The cast to the type parameter is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type exists only so callers can write throw; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by the caller to learn that the popup queue has finished.
     */
    public interface PopupCallback {
        void onComplete();
    }
}
