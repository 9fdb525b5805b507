/*
 * Handles a successful application-info response. It passes the response to
 * sendAccessibilityEvent.put under a key, then runs two boolean checks on the activity through
 * methods found by reflection, and runs the second only if the first passes. If either check
 * fails, the name view shows a fallback string; otherwise it shows the customer name when there is
 * one. Method lookups are cached in ReflectionHelper.methodCache by integer key, so only the first
 * call loads classes.
 */
package com.solrotro.pfm.activity.login;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;

import java.lang.reflect.Method;

import hooks.android.w;

import common.ReflectionHelper;

import o.sendAccessibilityEvent;

final class Psd2LoginActivity$LoginSuccessCallback
  implements ServiceLauncher.SuccessCallback
{
  /**
   * The activity whose name view this callback updates and which is passed as the Context argument
   * to both checks.
   */
  final Psd2LoginActivity activity;
  
  Psd2LoginActivity$LoginSuccessCallback(Psd2LoginActivity paramPsd2LoginActivity)
  {
    activity = paramPsd2LoginActivity;
  }
  
  @Override
  public final void onSuccess(BaseOutputBean paramBaseOutputBean)
  {
    // The cast assumes the launcher was given ApplicationInitOutputType, so the bean is an
    // ApplicationInitWithPopupInfo; any other bean type throws ClassCastException here.
    ApplicationInitWithPopupInfo info = (ApplicationInitWithPopupInfo)paramBaseOutputBean;
    sendAccessibilityEvent.put(w.a(213), info);
    String instanceMethodName = w.a(214);
    String fallbackText = w.a(215);
    boolean allowed;
    // Two checks are resolved through reflection, cached by key; a failure is rethrown as its cause when it has one
    try
    {
      // Key 1723938301 is also used by the second getter below, so whichever lookup runs first
      // fills the cache for the other.
      Object instanceGetter = ReflectionHelper.methodCache.get(1723938301);
      if (instanceGetter == null)
      {
        // A null parameter-type array makes getMethod find the method with no parameters.
        instanceGetter = ((Class)ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 174,
            Drawable.resolveOpacity(0, 0) + 13, (char)(Gravity.getAbsoluteGravity(0, 0) + 17388)))
            .getMethod(instanceMethodName, null);
        ReflectionHelper.methodCache.put(1723938301, instanceGetter);
      }
      // A null receiver with invoke works only for a static method; the value it returns is the
      // object the first check runs on.
      Object instance = ((Method)instanceGetter).invoke(null, null);
      Object[] firstArgs = new Object[] { activity };
      Object firstCondition = ReflectionHelper.methodCache.get(-1616623923);
      if (firstCondition == null)
      {
        float maxVolume = AudioTrack.getMaxVolume();
        firstCondition = ((Class)ReflectionHelper.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 173,
            13 - TextUtils.getTrimmedLength(fallbackText), (char)(17388 - TextUtils.indexOf(fallbackText, fallbackText))))
            .getMethod(w.a(216), Context.class);
        ReflectionHelper.methodCache.put(-1616623923, firstCondition);
      }
      // Unboxing the result throws NullPointerException if the method returns null, and the catch
      // below rethrows it.
      allowed = (Boolean)((Method)firstCondition).invoke(instance, firstArgs);
      // The second check runs only when the first returned true, so allowed is true only if both
      // pass.
      if (allowed)
      {
        Object secondGetter = ReflectionHelper.methodCache.get(1723938301);
        if (secondGetter == null)
        {
          int classKey = ExpandableListView.getPackedPositionType(0L) + 174;
          int nameLength = 12 - TextUtils.indexOf(fallbackText, '0', 0);
          float length = PointF.length(0.0F, 0.0F);
          secondGetter = ((Class)ReflectionHelper.loadClass(classKey, nameLength,
              (char)((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17388))).getMethod(instanceMethodName, null);
          ReflectionHelper.methodCache.put(1723938301, secondGetter);
        }
        Object secondInstance = ((Method)secondGetter).invoke(null, null);
        Object[] secondArgs = { activity };
        Object secondCondition = ReflectionHelper.methodCache.get(-1863196201);
        if (secondCondition == null)
        {
          secondCondition = ((Class)ReflectionHelper.loadClass(AndroidCharacter.getMirror('0') + 126,
              TextUtils.getCapsMode(fallbackText, 0, 0) + 13, (char)(View.resolveSize(0, 0) + 17388)))
              .getMethod(w.a(217), Context.class);
          ReflectionHelper.methodCache.put(-1863196201, secondCondition);
        }
        allowed = (Boolean)((Method)secondCondition).invoke(secondInstance, secondArgs);
      }
    }
    catch (Throwable localThrowable)
    {
      // Method.invoke wraps whatever the called method throws in InvocationTargetException, so the
      // cause is unwrapped to rethrow the callee's own exception.
      Throwable cause = localThrowable.getCause();
      // sneakyThrow never returns; the throw keyword only tells the compiler that this path ends
      // here.
      throw sneakyThrow(cause != null ? cause : localThrowable);
    }
    // fallbackText is shown whenever either check returned false, whatever the customer name is.
    if (!allowed)
    {
      Psd2LoginActivity.getNameTextView(activity).setText(fallbackText);
      return;
    }
    // A null customer name leaves whatever text the view already held.
    if (info.userCustomerName != null) {
      Psd2LoginActivity.getNameTextView(activity).setText(info.userCustomerName);
    }
  }
  
  // Throws a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased at runtime, so any Throwable, checked or not, passes through
    // unchecked.
    throw (T)paramThrowable;
  }
}
