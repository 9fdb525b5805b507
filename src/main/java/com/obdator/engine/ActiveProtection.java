/*
 * Static front end for the protection engine. It starts and stops ActiveProtectionService,
 * registers listeners with ActiveProtectionNotifier, and reads and writes the per-shield switches
 * kept in SharedPrefs. Every shield getter except the dialer one also requires the master switch,
 * so turning the master off makes those getters report false without touching their own flags. The
 * setters call ShieldController.isProtectionEnabled first and write the flag only when it differs.
 * Some then ask ShieldController or the service to apply it. OngoingNotification holds the
 * foreground notification settings, which startActiveProtection builds, saves and hands to the
 * service.
 */
package com.obdator.engine;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.SharedPrefs;

import java.util.List;

import hooks.android.StringTable;

public abstract class ActiveProtection
  extends IntentService
{
  public ActiveProtection()
  {
    // IntentService uses this name for its worker thread.
    super(StringTable.get(16308));
  }
  
  protected static final ActiveProtectionEvents.EventTypes getMonitorEventType(Intent eventIntent)
  {
    return EventIntents.getEventType(eventIntent);
  }
  
  /**
   * With no notification, id 0 and a null notification go to startProtectionService, which then
   * sends neither extra, so the service keeps whatever notification id it already held; otherwise
   * the options are saved through ShieldController before the service is started.
   */
  protected static final void startActiveProtection(Context appContext, Class<? extends ActiveProtection> serviceClass, OngoingNotification ongoingNotification)
  {
    int notificationId = 0;
    Notification notificationInfo = null;
    if (ongoingNotification != null)
    {
      notificationInfo = ongoingNotification.buildNotification(appContext);
      notificationId = ongoingNotification.notificationId;
      ongoingNotification.save(appContext);
    }
    ActiveProtectionService.startProtectionService(appContext, serviceClass, notificationInfo, notificationId);
  }
  
  public static final void stopActiveProtection(Context appContext)
  {
    // Goes through requestStop, which marks the stop as explicit so the service's onDestroy does
    // not restart protection.
    ActiveProtectionService.requestStop(appContext);
  }
  
  public static final boolean isActiveProtectionOn()
  {
    // Returns a static flag that is set as soon as a start is requested, not a check that the
    // service is alive.
    return ActiveProtectionService.isServiceRunning();
  }
  
  public static void addListener(Context appContext, ActiveProtectionListener listener)
  {
    ShieldController.isProtectionEnabled(appContext);
    
    ActiveProtectionNotifier.addListener(listener);
  }
  
  public static void removeListener(ActiveProtectionListener listener)
  {
    ActiveProtectionNotifier.removeListener(listener);
  }
  
  public static boolean getExecutionShieldEnabled(Context appContext)
  {
    // Both this shield's stored flag and the master switch must be true; with the master off this
    // returns false even when the shield flag is set.
    return (SharedPrefs.getBoolean(appContext, StringTable.get(16312))) && (getMasterSwitchEnabled(appContext));
  }
  
  public static void setExecutionShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16322);
    // Writes only on change, so repeated calls with the same value leave the stored preference
    // untouched.
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
    // Runs whether or not the flag changed, so calling the setter again re-applies the execution
    // shield.
    ShieldController.refreshExecutionShield(appContext);
  }
  
  public static boolean getInstallShieldEnabled(Context appContext)
  {
    return (SharedPrefs.getBoolean(appContext, StringTable.get(16314))) && (getMasterSwitchEnabled(appContext));
  }
  
  /**
   * Nothing is refreshed here; the service reads getInstallShieldEnabled when a package is added.
   */
  public static void setInstallShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16324);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
  }
  
  public static boolean getFileSystemShieldEnabled(Context appContext)
  {
    return (SharedPrefs.getBoolean(appContext, StringTable.get(16313))) && (getMasterSwitchEnabled(appContext));
  }
  
  public static void setFileSystemShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16323);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
    ShieldController.refreshFileSystemShield(appContext);
  }
  
  public static boolean getUsbDebugShieldEnabled(Context appContext)
  {
    return (SharedPrefs.getBoolean(appContext, StringTable.get(16318))) && (getMasterSwitchEnabled(appContext));
  }
  
  public static void setUsbDebugShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16328);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
  }
  
  public static boolean isUsbDebuggingSettingInSafeState(Context appContext)
  {
    try
    {
      // Returns false only when the secure setting exists and is non-zero; a missing setting
      // counts as safe. For example, a stored 1 gives false and 0 gives true.
      int setting = Settings.Secure.getInt(appContext.getContentResolver(), StringTable.get(16320));
      if (setting != 0) {
        return false;
      }
    }
    catch (Settings.SettingNotFoundException e) {}
    return true;
  }
  
  public static boolean getUnknownSourcesShieldEnabled(Context appContext)
  {
    return (SharedPrefs.getBoolean(appContext, StringTable.get(16317))) && (getMasterSwitchEnabled(appContext));
  }
  
  public static void setUnknownSourcesShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16327);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
  }
  
  public static boolean isUnknownSourcesSettingInSafeState(Context appContext)
  {
    try
    {
      // Same rule as the USB debugging check: a non-zero value is unsafe and an absent setting is
      // treated as safe.
      int setting = Settings.Secure.getInt(appContext.getContentResolver(), StringTable.get(16319));
      if (setting != 0) {
        return false;
      }
    }
    catch (Settings.SettingNotFoundException e) {}
    return true;
  }
  
  public static void setDialerShieldEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16321);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled) {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
    }
  }
  
  public static boolean getDialerShieldEnabled(Context appContext)
  {
    // Unlike the other shield getters, this ignores the master switch.
    return SharedPrefs.getBoolean(appContext, StringTable.get(16311));
  }
  
  public static void dialNumberWithoutBlocking(Context appContext, String numberUri)
  {
    // The target URI is a fixed string-table prefix followed by numberUri as given, with no
    // encoding applied here.
    Uri telUri = Uri.parse(StringTable.get(16309) + numberUri);
    String action = StringTable.get(16310);
    Intent intent = new Intent(action, telUri);
    PackageManager pm = appContext.getPackageManager();
    // If only this app resolves the intent, nothing is started.
    List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    // Hand the call to the first dialer that is not this app
    for (int i = 0; i < list.size(); i++) {
      if (!list.get(i).activityInfo.packageName.equals(appContext.getPackageName()))
      {
        // Restricting the intent to that package keeps it from resolving back to this app;
        // FLAG_ACTIVITY_NEW_TASK is needed because appContext may not be an activity.
        intent.setPackage(list.get(i).activityInfo.packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        return;
      }
    }
  }
  
  public static boolean getSecureWebBrowsingEnabled(Context appContext)
  {
    // Needs the licensed init option, its own flag and the master switch; the license check comes
    // first, so an unlicensed engine reports false regardless of preferences.
    return
      (EngineLicenseManager.isInitOptionSet(appContext, InitOptionsEnum.OPTION_SECUREWEB)) && (SharedPrefs.getBoolean(appContext, StringTable.get(16316))) && (getMasterSwitchEnabled(appContext));
  }
  
  public static void setSecureWebBrowsingEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16326);
    if (SharedPrefs.getBoolean(appContext, prefKey) != enabled)
    {
      SharedPrefs.putBoolean(appContext, prefKey, enabled);
      // Only a real change triggers the refresh, which updates the secure web shield in a live
      // service and does nothing when no controller exists.
      ActiveProtectionService.refreshProtection(appContext);
    }
  }
  
  public static boolean getMasterSwitchEnabled(Context appContext)
  {
    return SharedPrefs.getBoolean(appContext, StringTable.get(16315));
  }
  
  public static void setMasterSwitchEnabled(Context appContext, boolean enabled)
  {
    ShieldController.isProtectionEnabled(appContext);
    String prefKey = StringTable.get(16325);
    // Writes unconditionally and refreshes nothing; the shield getters read the master switch on
    // every call, so the change shows on their next query.
    SharedPrefs.putBoolean(appContext, prefKey, enabled);
  }
  
  public static void setOngoingNotification(Context appContext, int notificationId, Notification ongoingNotification)
  {
    // Id 0 is not forwarded, so the service reuses its previous notification id; a null service
    // class leaves the stored class name unchanged.
    ActiveProtectionService.startProtectionService(appContext, null, ongoingNotification, notificationId);
  }
  
  public static void clearOngoingNotification(Context appContext)
  {
    // The id -1 makes onStartCommand leave the foreground and reset the option flag.
    ActiveProtectionService.startProtectionService(appContext, null, null, -1);
  }
  
  public static class OngoingNotification
  {
    /**
     * Stays 0 unless setId is called, and 0 makes the service keep its existing id.
     */
    private int notificationId = 0;
    private int icon;
    private String title;
    private String text;
    private String ticker;
    private Class<?> targetActivity;
    
    public OngoingNotification(Context appContext, int icon, int stringIdTitle, int stringIdText, int stringIdTicker, Class<?> targetActivity)
    {
      this(appContext, icon, appContext.getString(stringIdTitle), appContext.getString(stringIdText), appContext
        .getString(stringIdTicker), targetActivity);
    }
    
    public OngoingNotification(Context appContext, int icon, String title, String text, String ticker, Class<?> targetActivity)
    {
      this.icon = icon;
      this.title = title;
      this.text = text;
      this.ticker = ticker;
      this.targetActivity = targetActivity;
    }
    
    private Notification buildNotification(Context appContext)
    {
      Notification notification = new Notification(this.icon, this.ticker, System.currentTimeMillis());
      // Tapping opens targetActivity with FLAG_ACTIVITY_CLEAR_TOP, closing activities above an
      // existing instance; the immutable PendingIntent uses request code 0.
      notification.setLatestEventInfo(appContext, this.title, this.text, 
        PendingIntent.getActivity(appContext, 0, new Intent(appContext, this.targetActivity)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_IMMUTABLE));
      return notification;
    }
    
    public OngoingNotification save(Context appContext)
    {
      // Persists every field through ShieldController and returns this, so calls can be chained
      // after setId.
      ShieldController.setNotificationOptions(appContext, this.notificationId, this.icon, this.title, this.text, this.ticker, this.targetActivity);
      return this;
    }
    
    public OngoingNotification setId(int notId)
    {
      this.notificationId = notId;
      return this;
    }
  }
}
