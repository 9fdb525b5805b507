/*
 * Click handler for the confirm button of the token-removal screen. It gets the device id through
 * a provider found by reflection and puts it into a GTTokenRemoveDeviceInfoInput. It then starts
 * the removal request through ActivityNavigator, with GTRemoveTokenActivity$3 handling success and
 * GTRemoveTokenActivity$2 handling errors. The reflected Method objects are kept in the shared
 * ClassResolver.methodCache, so they are looked up only once.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.input.application.GTTokenRemoveDeviceInfoInput;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import hooks.android.StringTable;

import shared.ClassResolver;
import o.ActivityNavigator;
import shared.TokenRemoveDeviceRequest;

final class GTRemoveTokenActivity$4 implements View.OnClickListener {
    final GTRemoveTokenActivity activity;

    GTRemoveTokenActivity$4(GTRemoveTokenActivity gTRemoveTokenActivity) {
        activity = gTRemoveTokenActivity;
    }

    @Override
    public final void onClick(View view) {
        GTTokenRemoveDeviceInfoInput gTTokenRemoveDeviceInfoInput = new GTTokenRemoveDeviceInfoInput();

        // The device id provider is resolved and invoked reflectively; its methods are cached
        String deviceId;
        try {
            // LoginNotificationNavigationActivity uses the same cache keys, so whichever code runs
            // first fills the entry and the other reuses it.
            Object getInstanceMethod = ClassResolver.methodCache.get(1723938301);
            String methodName = StringTable.get(4220);
            if (getInstanceMethod == null) {
                getInstanceMethod = ((Class) ClassResolver.resolveClass(173 - TextUtils.lastIndexOf(StringTable.get(4221), '0', 0, 0),
                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (17388 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getMethod(methodName, (Class[]) null);
                ClassResolver.methodCache.put(1723938301, getInstanceMethod);
            }
            // It is invoked with a null target, so this method is static; its result is the
            // provider that the second method is called on.
            Object provider = ((Method) getInstanceMethod).invoke(null, (Object[]) null);
            Object[] arguments = {activity};
            // The second method has the same name but takes a Context, and the activity is passed
            // as that argument.
            Object deviceIdMethod = ClassResolver.methodCache.get(-353776849);
            if (deviceIdMethod == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                deviceIdMethod = ((Class) ClassResolver.resolveClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 173,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 13,
                        (char) (17436 - AndroidCharacter.getMirror('0')))).getMethod(methodName, Context.class);
                ClassResolver.methodCache.put(-353776849, deviceIdMethod);
            }
            deviceId = (String) ((Method) deviceIdMethod).invoke(provider, arguments);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method, for example in
            // InvocationTargetException; the cause is rethrown so the caller sees the original
            // error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        gTTokenRemoveDeviceInfoInput.deviceId = deviceId;

        // The weak reference does not keep the activity from being garbage collected while the
        // request is pending.
        ActivityNavigator serviceNavigator = new ActivityNavigator(new WeakReference<>(activity));
        TokenRemoveDeviceRequest removeDeviceRequest = new TokenRemoveDeviceRequest();
        ServiceLauncher.SuccessCallback successCallback = new GTRemoveTokenActivity$3(activity);
        serviceNavigator.launch(gTTokenRemoveDeviceInfoInput, removeDeviceRequest, successCallback, new GTRemoveTokenActivity$2(activity));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
