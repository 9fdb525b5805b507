/*
 * Turns an intent carrying an operator code, an identity number, a passcode, a notification id and
 * a callback type into a token-login request. Callback types 1 and 2 both fill an
 * InternetBankingTokenLoginInput with a device id and a boolean check result. Each comes from a
 * reflective call whose Method objects are cached in ReflectionCache.methods under fixed integer
 * keys. A customer number is also read from shared preferences. Type 1 executes a
 * TokenLoginActionRequest with a LoginNotifier$4 callback; type 2 also fetches a login OTP and
 * executes a TokenLoginOtpRequest with a LoginNotifier$5 callback. After the branches, the
 * notification with the given id is cancelled, and any throwable is rethrown unchecked.
 */
package com.solrotro.pfm.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.pfm.input.login.InternetBankingTokenLoginInput;

import java.lang.reflect.Method;

import hooks.android.StringTable;

import app.LoginNotifier$4;
import app.LoginNotifier$5;

import common.TokenLoginActionRequest;
import common.TokenLoginOtpRequest;

import core.ReflectionCache;

import o.PreferenceStore;

import support.RequestTask;

public class InternetBankingLoginIntentService extends IntentService {
   /**
    * IntentService calls this on its worker thread, one intent at a time. If anything throws
    * before the final cancel, the notification stays shown.
    */
   @Override
   protected void onHandleIntent(Intent intent) {
      try {
         Context context = this.getApplicationContext();
         String operatorCode = intent.getExtras().getString(StringTable.get(27978));
         String tckn = intent.getExtras().getString(StringTable.get(27979));
         String passcode = intent.getExtras().getString(StringTable.get(27980));
         // getInt returns 0 for a missing key. An intent without a callback type therefore matches
         // neither branch and only cancels the notification whose id was read, 0 if that extra is
         // also missing.
         int notificationIdToRemove = intent.getExtras().getInt(StringTable.get(27981));
         int callbackType = intent.getExtras().getInt(StringTable.get(27982));
         // Runs before PreferenceStore.preferencesName is read further down.
         PreferenceStore.readAndInit(this, StringTable.get(27983), true);
         String defaultPrefsName = StringTable.get(27984);
         String customerNumKey = StringTable.get(27985);
         // keys under which the reflectively resolved methods are cached
         Integer checkMethodKey = 402767012;
         // Both branches share these keys, so whichever branch runs first fills the cache and
         // later runs in either branch skip class loading and getMethod.
         Integer deviceIdMethodKey = -353776849;
         String methodName = StringTable.get(27986);
         Integer instanceMethodKey = 1723938301;
         String filler = StringTable.get(27987);
         // Type 1 sends the login action without an OTP.
         if(callbackType == 1) {
            InternetBankingTokenLoginInput getToken = new InternetBankingTokenLoginInput();
            String deviceId;
            try {
               // Cache-or-resolve: on a miss the class is loaded, the method looked up and stored,
               // so resolution happens once per key for the life of the cache.
               Object instanceMethod = ReflectionCache.methods.get(instanceMethodKey);
               if(instanceMethod == null) {
                  int classOffset = 173 - TextUtils.indexOf(filler, '0', 0);
                  int classLength = 13 - (ViewConfiguration.getTouchSlop() >> 8);
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  instanceMethod = ((Class<?>)ReflectionCache.loadClass(classOffset, classLength,
                        (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 17387))).getMethod(methodName, (Class<?>[])null);
                  ReflectionCache.methods.put(instanceMethodKey, instanceMethod);
               }
               // A null parameter-type list in getMethod selects a no-argument method, and
               // invoking it with a null receiver calls it statically. Its return value is the
               // receiver for the device-id call below.
               Object instance = ((Method)instanceMethod).invoke(null, (Object[])null);
               Object[] args = {context};
               Object deviceIdMethod = ReflectionCache.methods.get(deviceIdMethodKey);
               if(deviceIdMethod == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  deviceIdMethod = ((Class<?>)ReflectionCache.loadClass((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 175,
                        ExpandableListView.getPackedPositionChild(0L) + 14,
                        (char)(17388 - View.resolveSize(0, 0)))).getMethod(methodName, Context.class);
                  ReflectionCache.methods.put(deviceIdMethodKey, deviceIdMethod);
               }
               deviceId = (String)((Method)deviceIdMethod).invoke(instance, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw cause != null ? cause : e;
            }
            getToken.deviceId = deviceId;
            // Read only after readAndInit above, which is expected to have set it.
            String preferencesName = PreferenceStore.preferencesName;
            // Mode 0 is MODE_PRIVATE. When PreferenceStore.preferencesName is null the default file is
            // read, and a missing key leaves encryptedUserCustomerNum null.
            getToken.encryptedUserCustomerNum = (preferencesName == null
                  ? context.getSharedPreferences(defaultPrefsName, 0)
                  : context.getSharedPreferences(preferencesName, 0)).getString(customerNumKey, null);
            getToken.eventId = operatorCode;
            // SDK_INT is sent as its decimal text.
            getToken.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
            getToken.actionSource = 3;
            getToken.confirmationType = passcode;
            boolean isGCMOn;
            try {
               Object instanceMethod = ReflectionCache.methods.get(instanceMethodKey);
               if(instanceMethod == null) {
                  int classOffset = 174 - ExpandableListView.getPackedPositionType(0L);
                  float maxVolume = AudioTrack.getMaxVolume();
                  instanceMethod = ((Class<?>)ReflectionCache.loadClass(classOffset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12,
                        (char)(17388 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                        .getMethod(methodName, (Class<?>[])null);
                  ReflectionCache.methods.put(instanceMethodKey, instanceMethod);
               }
               Object instance = ((Method)instanceMethod).invoke(null, (Object[])null);
               Object[] args = {context};
               Object checkMethod = ReflectionCache.methods.get(checkMethodKey);
               if(checkMethod == null) {
                  int classOffset = 174 - (android.os.Process.myTid() >> 22);
                  int classLength = 13 - Color.alpha(0);
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  checkMethod = ((Class<?>)ReflectionCache.loadClass(classOffset, classLength,
                        (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 17387)))
                        .getMethod(StringTable.get(27988), Context.class);
                  ReflectionCache.methods.put(checkMethodKey, checkMethod);
               }
               // The reflected method's result is cast to Boolean and unboxed into a primitive.
               isGCMOn = (Boolean)((Method)checkMethod).invoke(instance, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw cause != null ? cause : e;
            }
            // errorType is only written when the check is false; otherwise the input keeps
            // whatever default it already holds.
            if(!isGCMOn) {
               getToken.errorType = 2;
            }

            RequestTask request = new RequestTask(new TokenLoginActionRequest());
            // The callback is assigned before execute so it is in place for the request's result.
            request.callback = new LoginNotifier$4(context);
            request.execute(getToken);
         } else if(callbackType == 2) {
            InternetBankingTokenLoginInput getToken1 = new InternetBankingTokenLoginInput();
            String deviceId;
            try {
               Object instanceMethod = ReflectionCache.methods.get(instanceMethodKey);
               if(instanceMethod == null) {
                  instanceMethod = ((Class<?>)ReflectionCache.loadClass(TextUtils.indexOf(filler, filler, 0) + 174,
                        13 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char)(17387 - (byte)KeyEvent.getModifierMetaStateMask()))).getMethod(methodName, (Class<?>[])null);
                  ReflectionCache.methods.put(instanceMethodKey, instanceMethod);
               }
               Object instance = ((Method)instanceMethod).invoke(null, (Object[])null);
               Object[] args = {context};
               Object deviceIdMethod = ReflectionCache.methods.get(deviceIdMethodKey);
               if(deviceIdMethod == null) {
                  deviceIdMethod = ((Class<?>)ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 174,
                        MotionEvent.axisFromString(filler) + 14,
                        (char)(17387 - TextUtils.lastIndexOf(filler, '0')))).getMethod(methodName, Context.class);
                  ReflectionCache.methods.put(deviceIdMethodKey, deviceIdMethod);
               }
               deviceId = (String)((Method)deviceIdMethod).invoke(instance, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw cause != null ? cause : e;
            }
            getToken1.deviceId = deviceId;
            String preferencesName = PreferenceStore.preferencesName;
            getToken1.encryptedUserCustomerNum = (preferencesName == null
                  ? context.getSharedPreferences(defaultPrefsName, 0)
                  : context.getSharedPreferences(preferencesName, 0)).getString(customerNumKey, null);
            getToken1.eventId = operatorCode;
            getToken1.operatingSystemVersion = Integer.valueOf(Build.VERSION.SDK_INT).toString();
            getToken1.actionSource = 3;
            getToken1.confirmationType = passcode;
            // Stays null unless the check below returns true.
            String loginOtp = null;
            boolean isGCMOn1;
            try {
               Object instanceMethod = ReflectionCache.methods.get(instanceMethodKey);
               if(instanceMethod == null) {
                  instanceMethod = ((Class<?>)ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 174,
                        13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char)(TextUtils.lastIndexOf(filler, '0', 0, 0) + 17389))).getMethod(methodName, (Class<?>[])null);
                  ReflectionCache.methods.put(instanceMethodKey, instanceMethod);
               }
               Object instance = ((Method)instanceMethod).invoke(null, (Object[])null);
               Object[] args = {context};
               Object checkMethod = ReflectionCache.methods.get(checkMethodKey);
               if(checkMethod == null) {
                  int classOffset = 174 - TextUtils.indexOf(filler, filler, 0, 0);
                  int classLength = TextUtils.indexOf(filler, '0', 0) + 14;
                  float complexValue = TypedValue.complexToFloat(0);
                  checkMethod = ((Class<?>)ReflectionCache.loadClass(classOffset, classLength,
                        (char)((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17388)))
                        .getMethod(StringTable.get(27989), Context.class);
                  ReflectionCache.methods.put(checkMethodKey, checkMethod);
               }
               isGCMOn1 = (Boolean)((Method)checkMethod).invoke(instance, args);
               if(isGCMOn1) {
                  // The OTP method takes a Context and the identity number read from the intent.
                  Object[] otpArgs = {context, tckn};
                  // This key is a literal rather than one of the locals above, and only this
                  // branch uses it.
                  Object otpMethod = ReflectionCache.methods.get(829043745);
                  if(otpMethod == null) {
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     otpMethod = ((Class<?>)ReflectionCache.loadClass(174 - (degrees > 0.0 ? 1
                           : degrees == 0.0 ? 0 : -1),
                           TextUtils.indexOf(filler, filler, 0) + 13,
                           (char)(17388 - TextUtils.indexOf(filler, filler, 0, 0))))
                           .getMethod(StringTable.get(27990), Context.class, String.class);
                     ReflectionCache.methods.put(829043745, otpMethod);
                  }
                  // Invoked with a null receiver, so the resolved method is static.
                  loginOtp = (String)((Method)otpMethod).invoke(null, otpArgs);
               }
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               throw cause != null ? cause : e;
            }
            // The OTP is attached only when the check passed; otherwise errorType 2 is set and
            // loginOtp stays unset.
            if(isGCMOn1) {
               getToken1.loginOtp = loginOtp;
            } else {
               getToken1.errorType = 2;
            }

            RequestTask request = new RequestTask(new TokenLoginOtpRequest());
            request.callback = new LoginNotifier$5(context);
            request.execute(getToken1);
         }

         ((NotificationManager)context.getSystemService(StringTable.get(27991))).cancel(notificationIdToRemove);
      } catch (Throwable e) {
         // sneakyThrow throws itself and never returns, so this throw statement only satisfies the
         // compiler.
         throw sneakyThrow(e);
      }
   }

   public InternetBankingLoginIntentService() {
      // IntentService uses this name for its worker thread.
      super(InternetBankingLoginIntentService.class.getName());
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast does no check and the original throwable, checked or
      // not, propagates unchanged.
      throw (T)thrown;
   }
}
