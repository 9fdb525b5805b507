/*
 * Android service that hosts running protection. While it is alive, it keeps receivers registered,
 * refreshes the execution and file-system shields, and runs a settings monitor and a log-watcher
 * thread; it may also hold an ongoing foreground notification. Static fields are shared between
 * the static entry points used by ActiveProtection and the service instance, so start and stop
 * requests set state before the service reacts. Broadcasts reach onReceive and are dispatched to
 * handlers. When destroyed without requestStop, it asks ShieldController to start protection
 * again.
 */
package com.obdator.engine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.EngineReceiver;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.ReceiverRegistrar;
import com.obdator.engine.common.SharedPrefs;

import java.io.File;

import hooks.android.StringTable;

public final class ActiveProtectionService
  extends Service
  implements ReceiverRegistrar.ReceiverHandler
{
  /**
   * Set by requestStop just before stopService; onDestroy reads and clears it to skip the
   * automatic restart.
   */
  private static boolean stopRequested;
  /**
   * Set true when startProtectionService sends its intent and again in onStartCommand; cleared in
   * onCreate and onDestroy.
   */
  private static boolean running;
  /**
   * Static so refreshProtection can reach the live monitor; null before onCreate and after
   * onDestroy.
   */
  private static ShieldSettingsMonitor protectionController;
  /**
   * Kept across start commands: only a positive id replaces it, and onDestroy cancels whichever id
   * it holds last.
   */
  private static int notificationId;
  private String logTag;
  private LogWatcher logWatcher = null;
  
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId)
  {
    Logger2.debug(new StringBuilder().append(this.logTag).append(StringTable.get(8517)).append(startId).toString());
    if (intent != null)
    {
      // When present and non-null, this extra is copied into preferences under the same key, so a
      // later start without it keeps the stored value.
      String strKey = StringTable.get(8518);
      String strPackageName;
      if (intent.hasExtra(strKey))
      {
        strPackageName = intent.getStringExtra(strKey);
        if (strPackageName != null) {
          SharedPrefs.putString2(this, strKey, strPackageName);
        }
      }
      // A missing id extra reads as 0, which keeps the current notificationId.
      int initId = 0;
      strKey = StringTable.get(8519);
      if (intent.hasExtra(strKey)) {
        initId = intent.getExtras().getInt(strKey);
      }
      // An id of -1 clears the ongoing notification
      if (initId == -1)
      {
        stopForeground(true);
        ShieldController.resetOptionFlag(this);
      }
      else
      {
        strKey = StringTable.get(8520);
        if (intent.hasExtra(strKey))
        {
          if (initId > 0) {
            notificationId = initId;
          }
          Notification ongoingNotification = (Notification)intent.getExtras().getParcelable(strKey);
          // An ongoing event cannot be cleared by the user.
          ongoingNotification.flags |= Notification.FLAG_ONGOING_EVENT;
          // A notification without a content intent gets one for an empty intent.
          if (ongoingNotification.contentIntent == null) {
            ongoingNotification.contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
          }
          NotificationManager notificationMgr = (NotificationManager)getSystemService(StringTable.get(8521));
          // Posting and then entering the foreground with the same id keeps a single notification.
          notificationMgr.notify(notificationId, ongoingNotification);
          startForeground(notificationId, ongoingNotification);
        }
      }
    }
    // Also reached with a null intent, which Android delivers when it restarts a sticky service.
    running = true;
    
    // The system restarts the service after it is killed.
    return START_STICKY;
  }
  
  @Override
  public final void onCreate()
  {
    super.onCreate();
    
    this.logTag = (new StringBuilder().append(getClass().getSimpleName()).append(StringTable.get(8512)).toString());
    
    // Clearing both flags keeps an earlier stop request from carrying over into this new instance.
    running = false;
    stopRequested = false;
    
    Logger2.debug(new StringBuilder().append(this.logTag).append(StringTable.get(8513)).toString());
    
    // Broadcasts now arrive in onReceive and handleContext until onDestroy unregisters.
    ReceiverRegistrar.register(this, this);
    
    ShieldController.refreshExecutionShield(this);
    ShieldController.refreshFileSystemShield(this);
    
    boolean useSecureWeb = EngineLicenseManager.isInitOptionSet(this, InitOptionsEnum.OPTION_SECUREWEB);
    // onCreate runs on the main thread, so both Handlers post to the main looper; the log watcher
    // itself runs on a new thread.
    protectionController = new ShieldSettingsMonitor(this, new Handler(), useSecureWeb);
    this.logWatcher = new LogWatcher(this, new Handler());
    new Thread(this.logWatcher).start();
  }
  
  @Override
  public final void onDestroy()
  {
    Logger2.debug(new StringBuilder().append(this.logTag).append(StringTable.get(8514)).toString());
    
    running = false;
    
    stopForeground(true);
    
    NotificationManager notificationMgr = (NotificationManager)getSystemService(StringTable.get(8515));
    // Removes the notification by its stored id as well, after stopForeground has dropped the
    // foreground state.
    notificationMgr.cancel(notificationId);
    
    ReceiverRegistrar.unregister(this);
    if (protectionController != null)
    {
      protectionController.release();
      protectionController = null;
    }
    if (this.logWatcher != null)
    {
      Logger2.debug(new StringBuilder().append(this.logTag).append(StringTable.get(8516)).toString());
      this.logWatcher.stop();
      this.logWatcher = null;
    }
    ShieldController.stopFileSystemShield();
    ShieldController.stopExecutionShield();
    // Restart protection unless the stop was requested explicitly
    if (stopRequested) {
      // Clearing the flag means one requestStop suppresses only one restart.
      stopRequested = false;
    } else {
      // Reached when the system or shutdownService stopped the service, since neither sets
      // stopRequested.
      ShieldController.startPersistentProtection(this, true);
    }
    super.onDestroy();
  }
  
  @Override
  public final IBinder onBind(Intent intent)
  {
    return null;
  }
  
  protected static final void refreshProtection(Context appContext)
  {
    Logger2.debug(StringTable.get(8487));
    // Does nothing while no service instance has created the controller.
    if (protectionController != null) {
      protectionController.updateSecureWebShield(appContext);
    }
  }
  
  protected static final void shutdownService(Context appContext)
  {
    Logger2.debug(StringTable.get(8501));
    // Unlike requestStop, this leaves stopRequested false, so onDestroy starts protection again.
    appContext.stopService(new Intent(appContext, ActiveProtectionService.class));
  }
  
  protected static final void requestStop(Context appContext)
  {
    Logger2.debug(StringTable.get(8503));
    stopRequested = true;
    Intent shutdownIntent = new Intent(appContext, ActiveProtectionService.class);
    appContext.stopService(shutdownIntent);
  }
  
  protected static final void startProtectionService(Context appContext, Class<? extends ActiveProtection> serviceClass, Notification ongoingNotification, int notificationId)
  {
    Logger2.debug(new StringBuilder(StringTable.get(8496)).append(notificationId).toString());
    
    Intent startIntent = new Intent(appContext, ActiveProtectionService.class);
    // Extras are added only when meaningful: null values are left out and id 0 is omitted so the
    // service keeps its previous id, while -1 passes through as the clear request.
    if (serviceClass != null) {
      startIntent.putExtra(StringTable.get(8497), serviceClass.getName());
    }
    if (ongoingNotification != null) {
      startIntent.putExtra(StringTable.get(8498), ongoingNotification);
    }
    if (notificationId != 0) {
      startIntent.putExtra(StringTable.get(8499), notificationId);
    }
    appContext.startService(startIntent);
    
    // Set before the service has processed the intent.
    running = true;
  }
  
  protected static final boolean isServiceRunning()
  {
    Logger2.debug(new StringBuilder(StringTable.get(8500)).append(running).toString());
    return running;
  }
  
  @Override
  public final void onReceive(Context appContext, EngineReceiver.IntentCategory intentCategory, Intent eventIntent)
  {
    switch (intentCategory) {
    // Categories without their own case are forwarded unchanged.
    default: 
      handleOtherEvent(appContext, eventIntent);
      break;
    case BOOT_COMPLETED: 
      postBootAction(appContext);
      break;
    case PACKAGE_ADDED: 
      handlePackageAdded(appContext, eventIntent);
      break;
    case PACKAGE_REPLACED: 
      handlePackageReplaced(appContext, eventIntent);
      break;
    case PACKAGE_REMOVED: 
      handlePackageRemoved(appContext, eventIntent);
      break;
    case MEDIA_MOUNTED: 
      handleMediaMounted(appContext, eventIntent);
      break;
    case SCREEN_OFF: 
      handleScreenOff(appContext, eventIntent);
      break;
    case SCREEN_ON: 
      handleScreenOn(appContext, eventIntent);
    }
  }
  
  public static void postBootAction(Context appContext)
  {
    ShieldController.startPersistentProtection(appContext, true);
  }
  
  private void handlePackageAdded(Context appContext, Intent eventIntent)
  {
    Logger2.info(new StringBuilder(StringTable.get(8488)).append(eventIntent.getDataString()).toString());
    String strSeparator = StringTable.get(8489);
    
    // Takes the text after the first separator; if the separator is absent, indexOf gives -1 and
    // the whole string is kept.
    String installedPackage = eventIntent.getDataString().substring(eventIntent.getDataString().indexOf(strSeparator) + 1);
    EventIntents.sendPackageAdded(appContext, installedPackage);
    

    String strKey = StringTable.get(8490);
    String strDefault = StringTable.get(8491);
    String quarWhitelistedPackage = SharedPrefs.getString(appContext, strKey, strDefault);
    
    // Case-insensitive match against the one stored whitelisted package; on a match the
    // quarantined item and the file at the stored path are deleted.
    boolean removeQuarantine = installedPackage.equalsIgnoreCase(quarWhitelistedPackage);
    
    String strQuarantineKey = StringTable.get(8492);
    if (removeQuarantine)
    {
      Logger2.debug(new StringBuilder(StringTable.get(8493)).append(quarWhitelistedPackage).toString());
      
      String quarantinedItem = SharedPrefs.getString(appContext, strQuarantineKey, strDefault);
      Quarantine.delete(Quarantine.get(quarantinedItem));
      
      new File(SharedPrefs.getString(appContext, StringTable.get(8494), strDefault)).delete();
      
      Logger2.info(new StringBuilder(StringTable.get(8495)).append(quarantinedItem).toString());
    }
    // Both entries are reset whether or not they matched, so a whitelist entry serves the next
    // install only.
    SharedPrefs.putString2(appContext, strKey, strDefault);
    SharedPrefs.putString2(appContext, strQuarantineKey, strDefault);
    // Scans only when the install shield and the master switch are both on.
    if (ActiveProtection.getInstallShieldEnabled(appContext)) {
      ProtectionService.startPackageScan(appContext, installedPackage);
    }
  }
  
  private void handlePackageReplaced(Context appContext, Intent eventIntent)
  {
    String strSeparator = StringTable.get(8502);
    
    String updatedPackage = eventIntent.getDataString().substring(eventIntent.getDataString().indexOf(strSeparator) + 1);
    EventIntents.sendPackageReplaced(appContext, updatedPackage);
  }
  
  private void handlePackageRemoved(Context appContext, Intent eventIntent)
  {
    boolean packageWasRemoved = eventIntent.getBooleanExtra(StringTable.get(8504), false);
    String strKey = StringTable.get(8505);
    boolean packageWasReplaced = (eventIntent.hasExtra(strKey)) && (eventIntent.getBooleanExtra(strKey, false));
    // Removals that are part of an update are skipped, so only real uninstalls are reported.
    if ((packageWasRemoved) && (!packageWasReplaced))
    {
      String strSeparator = StringTable.get(8506);
      String deletedPackage = eventIntent.getDataString().substring(eventIntent.getDataString().indexOf(strSeparator) + 1);
      EventIntents.sendPackageUninstalled(appContext, deletedPackage);
    }
  }
  
  private void handleMediaMounted(Context appContext, Intent eventIntent)
  {
    if (ActiveProtection.getFileSystemShieldEnabled(appContext))
    {
      String thisPath = eventIntent.getDataString();
      // A mount event without data is ignored.
      if (thisPath != null)
      {
        Logger2.debug(new StringBuilder(StringTable.get(8507)).append(thisPath).toString());
        if (EngineLicenseManager.isInitOptionSet(this, InitOptionsEnum.OPTION_FILE_SCAN)) {
          ProtectionService.scanDirectory(appContext, thisPath.replace(StringTable.get(8508), StringTable.get(8509)));
        }
        // A mount under external storage stops the file-system shield and rebuilds it from current
        // settings.
        if (thisPath.contains(Environment.getExternalStorageDirectory().getAbsolutePath()))
        {
          ShieldController.stopFileSystemShield();
          ShieldController.refreshFileSystemShield(appContext);
        }
      }
    }
  }
  
  private void handleScreenOff(Context appContext, Intent eventIntent)
  {
    Logger2.debug(StringTable.get(8510));
    // Suspended while the screen is off; handleScreenOn resumes it.
    ShieldController.suspendExecutionShield(appContext);
  }
  
  private void handleScreenOn(Context appContext, Intent eventIntent)
  {
    Logger2.debug(StringTable.get(8511));
    ShieldController.resumeExecutionShield(appContext);
  }
  
  private void handleOtherEvent(Context appContext, Intent eventIntent)
  {
    EventIntents.forwardIntent(appContext, eventIntent);
  }
  
  @Override
  public final void handleContext(Context appContext)
  {
    // Uses shutdownService, so the stop counts as unrequested and onDestroy restarts protection.
    shutdownService(appContext);
  }
  
  static
  {
    // Registers this class with the string table
    StringTable.register(ActiveProtectionService.class, 100);
  }
}
