/*
 * Reacts to a token validation result code by either refreshing the stored token or cancelling it
 * on the server. handleValidationResult maps the int code through toAction. REACTIVATE and
 * KEYRECYCLE load the token container, mark it as needing recycle and pass it to a second helper.
 * EXPIRED and REMOTECANCEL gather a device id and a stored encrypted user value, wipe local data
 * with clearCache, and send a GTTokenCancelInput through ServiceLauncher. Helper methods are
 * looked up by reflection once and kept in ReflectionHelper.methodCache under fixed integer ids;
 * any throwable that escapes is rethrown unchecked by sneakyThrow.
 */
package com.solrotro.pfm.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.input.application.GTTokenCancelInput;
import com.solrotro.tokenization.GTTokenDataContainer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import hooks.android.StringTable;

import common.CacheCleaner;
import common.NodeProvider;
import common.ReflectionHelper;
import o.PreferenceStore;

public final class GTTokenizationCancelUtils {
    /**
     * Weak, so this helper does not keep the activity alive. handleValidationResult reads it once
     * and uses that value as the Context for every step.
     */
    private final WeakReference<BaseActivity> activityRef;

    public GTTokenizationCancelUtils(BaseActivity activity) {
        this.activityRef = new WeakReference<BaseActivity>(activity);
    }

    /**
     * Only codes 1 to 4 cause work. 0 and any unknown code map to NOOP, match neither branch, and
     * the method returns with no side effects.
     */
    public final void handleValidationResult(int action) {
        try {
            Context activity = this.activityRef.get();
            GTTokenValidationResultAction gtAction = toAction(action);
            // Shared input to the argument arithmetic of the class lookups in both branches.
            String s = StringTable.get(4981);

            // Both refresh-type results share one path. For example, code 4 gives KEYRECYCLE and
            // code 3 gives REACTIVATE, and both land here.
            if (gtAction == GTTokenValidationResultAction.KEYRECYCLE || gtAction == GTTokenValidationResultAction.REACTIVATE){
                GTTokenDataContainer tokenDataContainer = null;
                // Token helpers are resolved reflectively and cached by id.
                try {
                    Object[] args = {activity};
                    Object method = ReflectionHelper.methodCache.get(-553829585);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(TextUtils.indexOf(s, s, 0) + 89,
                                ExpandableListView.getPackedPositionGroup(0L) + 39,
                                (char) Drawable.resolveOpacity(0, 0))).getMethod(StringTable.get(4985), Context.class);
                        ReflectionHelper.methodCache.put(-553829585, method);
                    }
                    // The receiver argument is null, so the looked-up method must be static. Its
                    // result is cast to GTTokenDataContainer.
                    tokenDataContainer = (GTTokenDataContainer) ((Method) method).invoke(null, args);
                }catch (Throwable e){
                    // Exceptions from the lookup or the call are dropped here, leaving
                    // tokenDataContainer null so the update below is skipped. A throwable that is
                    // not an Exception, such as an Error, still escapes to the outer handler.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception ignored) {}
                }

                if (tokenDataContainer != null){
                    // The status changes on the object before the second helper receives it, so
                    // that helper sees ACTIVE_BUT_NEEDS_RECYCLE.
                    tokenDataContainer.setStatus(GTTokenDataContainer.GTTokenStatus.ACTIVE_BUT_NEEDS_RECYCLE);
                    try {
                        // The argument order matches the parameter list below: Context, container,
                        // then two booleans, both passed as false.
                        Object[] args = {activity, tokenDataContainer, false, false};
                        Object method = ReflectionHelper.methodCache.get(623377976);
                        if (method == null) {
                            int offset = KeyEvent.normalizeMetaState(0) + 89;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionHelper.loadClass(offset,
                                    40 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) Drawable.resolveOpacity(0, 0)))
                                    .getMethod(StringTable.get(4986), Context.class, GTTokenDataContainer.class,
                                    boolean.class, boolean.class);
                            ReflectionHelper.methodCache.put(623377976, method);
                        }
                        ((Method) method).invoke(null, args);
                    }catch (Throwable e){
                        // As with the first call, Exceptions are swallowed and the method simply
                        // returns.
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception ignored) {}
                    }
                }
            }
            else if (gtAction == GTTokenValidationResultAction.EXPIRED || gtAction == GTTokenValidationResultAction.REMOTECANCEL){
                // Cancel path: the request object is filled with a device id and the stored
                // encrypted user value before anything is sent.
                GTTokenCancelInput tokenCancelInput = new GTTokenCancelInput();
                String deviceId;
                try {
                    // Two cached lookups happen here. The first is a static no-argument method
                    // that returns a provider object; the second is a method on that provider that
                    // takes a Context. Both use the name from StringTable entry 4982 and differ
                    // only in their parameters.
                    Object providerMethod = ReflectionHelper.methodCache.get(1723938301);
                    String methodName = StringTable.get(4982);
                    if (providerMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        providerMethod = ((Class) ReflectionHelper.loadClass(174 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1),
                                TextUtils.indexOf(s, '0', 0, 0) + 14,
                                (char) (View.combineMeasuredStates(0, 0) + 17388))).getMethod(methodName, null);
                        ReflectionHelper.methodCache.put(1723938301, providerMethod);
                    }
                    // A static no-argument call, whose return value becomes the receiver for the
                    // device id invoke.
                    Object provider = ((Method) providerMethod).invoke(null, null);
                    Object[] args = {activity};
                    Object deviceIdMethod = ReflectionHelper.methodCache.get(-353776849);
                    if (deviceIdMethod == null) {
                        deviceIdMethod = ((Class) ReflectionHelper.loadClass(174 - KeyEvent.keyCodeFromString(s),
                                12 - TextUtils.indexOf(s, '0', 0, 0),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17388)))
                                .getMethod(methodName, Context.class);
                        ReflectionHelper.methodCache.put(-353776849, deviceIdMethod);
                    }
                    deviceId = (String) ((Method) deviceIdMethod).invoke(provider, args);
                } catch (Throwable e) {
                    // Unlike the refresh path, a failure to get the device id is not swallowed.
                    // The unwrapped cause reaches the outer catch and stops the cancel before any
                    // data is cleared.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tokenCancelInput.deviceId = deviceId;
                // A configured preferences name wins. Only when it is null is the fixed name from
                // StringTable used; mode 0 is Context.MODE_PRIVATE.
                String preferencesName = PreferenceStore.preferencesName;
                String encryptedUserInfo = (preferencesName == null
                        ? activity.getSharedPreferences(StringTable.get(4983), 0)
                        : activity.getSharedPreferences(preferencesName, 0)).getString(StringTable.get(4984), null);
                tokenCancelInput.encryptedUserInfo = encryptedUserInfo;
                // With no stored encrypted user value, nothing is cleared and no request is sent.
                if (encryptedUserInfo != null) {
                    // clearCache runs synchronously before the request is launched, so local data
                    // is gone whatever the service call later returns.
                    clearCache(activity);
                    // The launcher gets the weak reference itself, not the activity, and uses the
                    // default error handling behaviour.
                    new ServiceLauncher(this.activityRef)
                            .executeWithBehaviour(tokenCancelInput, new NodeProvider(),
                                    new ServiceLauncher.SuccessCallback() {
                                        // The response is not read.
                                        public final void onSuccess(BaseOutputBean baseOutputBean) {
                                        }
                                    }, null,
                                    ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps the numeric result code to an action: 0 NOOP, 1 EXPIRED, 2 REMOTECANCEL, 3 REACTIVATE,
     * 4 KEYRECYCLE. Any other value, for example -1 or 7, keeps the NOOP default.
     */
    private static GTTokenValidationResultAction toAction(int code) {
        GTTokenValidationResultAction action = GTTokenValidationResultAction.NOOP;
        if (code == 0){
            action = GTTokenValidationResultAction.NOOP;
        }
        else if (code == 1){
            action = GTTokenValidationResultAction.EXPIRED;
        }
        else if (code == 2){
            action = GTTokenValidationResultAction.REMOTECANCEL;
        }
        else if (code == 3){
            action = GTTokenValidationResultAction.REACTIVATE;
        }
        else if (code == 4){
            action = GTTokenValidationResultAction.KEYRECYCLE;
        }
        return action;
    }

    /**
     * Removes locally stored data in a fixed order: a file under external storage, three
     * preference values, a reflectively resolved static method taking the Context, one more
     * preference, then CacheCleaner. It is static, so the cancel path and other callers can use it
     * without an instance.
     */
    public static void clearCache(Context context) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), StringTable.get(4974));
            // The file is deleted only when it exists, and the method continues whether or not
            // delete succeeds.
            if (file.exists()) {
                file.delete();
            }
            PreferenceStore.putString(context, StringTable.get(4975), null);
            PreferenceStore.putBoolean(context, StringTable.get(4976), false);
            try {
                Object[] args = {context};
                Object method = ReflectionHelper.methodCache.get(966617917);
                if (method == null) {
                    int offset = 89 - TextUtils.getOffsetAfter(StringTable.get(4977), 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionHelper.loadClass(offset,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod(StringTable.get(4978), Context.class);
                    ReflectionHelper.methodCache.put(966617917, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Here a failure is not swallowed. The unwrapped cause propagates through
                // sneakyThrow, so the last preference reset and CacheCleaner.clear do not run.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PreferenceStore.putString(context, StringTable.get(4979), null);
            CacheCleaner.clear(context, StringTable.get(4980));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. Callers write
        // throw sneakyThrow(...) so the compiler sees the statement end.
        throw (T) thrown;
    }

    /**
     * The declaration order happens to match the codes toAction accepts, but toAction compares
     * codes explicitly, so reordering these constants does not change the mapping.
     */
    public enum GTTokenValidationResultAction {
        NOOP,
        EXPIRED,
        REMOTECANCEL,
        REACTIVATE,
        KEYRECYCLE
    }
}
