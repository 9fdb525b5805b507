/*
 * Application subclass that collects process-wide settings into static fields and hands them out
 * through static getters, several of which return the same field under different names. Its static
 * initializer runs Bootstrap.init before any instance exists, and the constructor publishes the
 * instance. Unless Bootstrap reports a block, onCreate builds AppResources, reads the debug flag
 * and layout type from resources, validates the layout type, and caches device, screen and root
 * values. Other code writes pending session data and security settings into it through setPending
 * and applySecurityConfig. Static helpers that reach the context need the constructor to have run
 * first.
 */
package com.solrotro.android.application;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.android.utils.UIUtils;

import hooks.android.AppHook;
import hooks.Bootstrap;
import hooks.android.StringTable;

import core.AppResources;
import core.DeviceInfo;
import core.ResourceIds;
import o.SingleProcessDataStoredata1invokeSuspendinlinedmap121;
import core.SessionManager;

public class GBApplication extends AppHook {

   /**
    * False until onCreate reads it from resources, and it stays false when onCreate returns early.
    */
   protected static boolean debugMode;

   /**
    * Holds 4, a non-compact type, until onCreate replaces it with the resource value; -1 marks a
    * rejected value.
    */
   protected static int layoutType  = 4;

   static {
      Bootstrap.init();
   }

   protected static boolean isCompactLayout;
   private static int deviceCode;
   private static String versionName;

   /**
    * Set in the constructor; checkSession, getContext and isNetworkAvailable dereference it, so
    * they need the application object to exist.
    */
   private static GBApplication instance;
   /**
    * Null until onCreate builds it, and getResources switches on that.
    */
   AppResources appResources;

   public static boolean startupFlag;

   /**
    * Stays UNKNOWN until onCreate reads the stored status, and also on the blocked path.
    */
   private static DeviceRootStatus rootStatus = DeviceRootStatus.UNKNOWN;
   /**
    * Becomes true on the first setPending call, and nothing in this class sets it back.
    */
   private static boolean pendingDataSet = false;

   /**
    * Publishing the instance here, before onCreate, makes getInstance usable as soon as the object
    * is constructed.
    */
   public GBApplication() {

      instance = this;
      if (GBApplication.debugMode) {

         String messageCheck = "GBApplication instance created";
         if (TextUtils.isEmpty(messageCheck)) messageCheck = "";
         Log.d("GBApplication", messageCheck);
      }
   }


   public static int getLayoutType() {
      return layoutType;
   }

   public static boolean isDebugMode() {
      return debugMode;
   }

   public static boolean isLoggingEnabled() {
      return debugMode;
   }

   public static GBApplication getInstance() {
      return instance;
   }

   /**
    * Holds -999 until onCreate copies deviceCode into it.
    */
   public static int cachedDeviceCode = -999;


   /**
    * Falls back to the platform resources while appResources is null, which covers calls made
    * before onCreate and the blocked path where it is never built.
    */
   @Override
   public Resources getResources() {
      if (appResources == null)
         return super.getResources();
      return appResources;
   }

   @Override
   public void onCreate() {
      // On a block only the platform setup runs: every static keeps its default and appResources
      // stays null.
      if (Bootstrap.isBlocked()) {
         super.onCreate();
         return;
      }
      super.onCreate();
      // Must come before the reads below so that they go through AppResources rather than the
      // platform resources.
      appResources = new AppResources(this);


      boolean flag = getResources().getBoolean(ResourceIds.DimenIds.flagResId);
      int modeVal = getResources().getInteger(ResourceIds.IntegerIds.modeResId);

      debugMode = flag;
      layoutType = modeVal;

      // Only layout types 0 to 4 are supported; 0 and 1 are the compact ones
      switch (layoutType) {
         case 0:
         case 1:
            isCompactLayout = true;
            break;
         case 2:
         case 3:
         case 4:
            isCompactLayout = false;
            break;
         // For example, a resource value of 7 sets layoutType to -1, and the exception aborts
         // onCreate, so the device, screen and root fields below are never filled.
         default:
            layoutType = -1;

            isCompactLayout = false;

            throw new IllegalArgumentException(StringTable.get(7283) + modeVal + StringTable.get(7284));
      }

      if (GBApplication.debugMode) {

         String messageCheck = StringTable.get(7285);
         if (TextUtils.isEmpty(messageCheck)) messageCheck = StringTable.get(7286);
         Log.d(StringTable.get(7287), messageCheck);
      }

      // deviceCode is also what getVersionCode, getAppVersion and getAppDetails return.
      deviceCode = DeviceInfo.getNumericId(this.getApplicationContext());
      versionName = DeviceInfo.getStringId(this.getApplicationContext());

      cachedDeviceCode = deviceCode;

      screenResolution = UIUtils.getScreenResolution(this.getApplicationContext());
      rootStatus = SingleProcessDataStoredata1invokeSuspendinlinedmap121.readRootStatus(this);
   }

   public boolean isUnlocked() {
      return false;
   }

   public static int sessionVersion = -999;

   public static boolean featureFlag = false;

   public static int cachedStatusCode = -999;

   public static String pendingTag = null;

   public static boolean isLegacyMode() {
      return false;
   }

   public static boolean needsRefresh = true;

   public static String pendingKey = null;
   public static boolean pendingLogout = false;

   public static boolean sessionFlag = true;

   public static String pendingToken = null;

   public static int pendingMode = 2;

   public static int pendingCount = 1;

   public static String pendingUser = null;

   public static String pendingList = null;


   public static int getDeviceCode() {
      return deviceCode;
   }


   public static String getVersionName() {
      return versionName;
   }

   public static DeviceRootStatus getRootStatus() {
      return rootStatus;
   }


   public static boolean isPendingDataSet() {
      return pendingDataSet;
   }

   /**
    * Fields are filled by position: the third argument lands in pendingMode and the fourth in
    * pendingCount. Every call overwrites the previous values.
    */
   public static void setPending(boolean logout,
                                 String token, int deviceCode, int mode, boolean session) {
      pendingLogout = logout;
      pendingToken = token;
      pendingMode = deviceCode;
      pendingCount = mode;
      sessionFlag = session;

      pendingDataSet = true;
   }

   /**
    * Delegates to AndroidSystemUtils with the application context, so it needs the constructor to
    * have run.
    */
   public static boolean checkSession() {
      return AndroidSystemUtils.isSystemSettingEnabled(instance.getApplicationContext());
   }

   /**
    * Null until onCreate fills it from UIUtils.
    */
   public static String screenResolution = null;

   public static int versionCode;

   // The build's debug flag under the names its callers use: logging is on only in debug builds.
   public static boolean isDebugBuild() {
      return debugMode;
   }

   public static boolean isDebuggable() {
      return debugMode;
   }

   public static boolean isLogEnabled() {
      return debugMode;
   }

   public static boolean RemoteActionCompatParcelizer() {
      return debugMode;
   }

   public static boolean checkEnvironment() {
      return debugMode;
   }

   /**
    * The environment is the layout type read in onCreate: 0 is the one whose URLs are not checked.
    */
   public static int getEnvironmentType() {
      return layoutType;
   }

   // The environment under the names of the URL-scheme checks: 0 lets plain HTTP through.
   public static int getAppMode() {
      return layoutType;
   }

   public static int getSchemeCheckMode() {
      return layoutType;
   }

   /**
    * Same field as getRootStatus, under another name.
    */
   public static DeviceRootStatus getDeviceRootStatus() {
      return rootStatus;
   }

   public static DeviceRootStatus getStatusConfig() {
      return rootStatus;
   }

   public static Context getContext() {
      return instance.getApplicationContext();
   }

   // The package version code that onCreate read.
   public static int getVersionCode() {
      return deviceCode;
   }

   public static int getAppVersion() {
      return deviceCode;
   }

   public static int getAppDetails() {
      return deviceCode;
   }

   /**
    * Delegates entirely to SessionManager.isActive.
    */
   public boolean isLoggedIn() {
      return SessionManager.isActive();
   }

   /**
    * Returns false when the connectivity service is missing or there is no active network;
    * otherwise it returns the active network's connected state.
    */
   public boolean isOnline() {
      ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      if (manager == null) {
         return false;
      }
      NetworkInfo info = manager.getActiveNetworkInfo();
      return info != null && info.isConnected();
   }

   /**
    * Static wrapper around isOnline; it needs the instance to exist.
    */
   public static boolean isNetworkAvailable() {
      return instance.isOnline();
   }

   // The security settings of the app-init response, applied for the rest of the process.
   public static boolean webrootEnabled = false;
   public static boolean cookieRestoreEnabled = false;
   public static int touchProtectionMode = 0;
   public static int touchProtectionTitle = 0;
   public static String touchProtectionMessage = null;
   /**
    * Private, so it changes only through applySecurityConfig, and nothing here sets it back to
    * false.
    */
   private static boolean initInfoApplied = false;

   /**
    * Each call overwrites all five fields, so the last call wins. windowObscureThreshold is stored
    * in touchProtectionTitle.
    */
   public static void applySecurityConfig(boolean scn, String windowObscureMessage, int windowObscureType,
                                          int windowObscureThreshold, boolean mc) {
      webrootEnabled = scn;
      touchProtectionMessage = windowObscureMessage;
      touchProtectionMode = windowObscureType;
      touchProtectionTitle = windowObscureThreshold;
      cookieRestoreEnabled = mc;
      initInfoApplied = true;
   }

   /**
    * Another entry point that sets the same fields through applySecurityConfig.
    */
   public static void configureWindowObscure(boolean scn, String windowObscureMessage, int windowObscureType,
                                             int windowObscureThreshold, boolean mc) {
      applySecurityConfig(scn, windowObscureMessage, windowObscureType, windowObscureThreshold, mc);
   }

   public static void setWindowObscureConfig(boolean scn, String windowObscureMessage, int windowObscureType,
                                             int windowObscureThreshold, boolean mc) {
      applySecurityConfig(scn, windowObscureMessage, windowObscureType, windowObscureThreshold, mc);
   }

   /**
    * True once an app-init response's settings were applied in this process.
    */
   public static boolean hasInitInfo() {
      return initInfoApplied;
   }

   public static boolean showHybrid = false;

   public static boolean publicInfoStale = true;

   public static String notificationMessageKey = null;

   public static String actionNotificationMessageKey = null;

}
