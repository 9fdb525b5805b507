/*
 * Reads the event type and payload values out of a broadcast event intent. Every accessor only
 * forwards to EventIntents, which decides which extra holds each value.
 */
package com.obdator.engine;

import android.content.Intent;

public final class ActiveProtectionEvents
{
  public static final EventTypes extractEventType(Intent eventIntent)
  {
    return EventIntents.getEventType(eventIntent);
  }
  
  public static final boolean extractScanCanceled(Intent eventIntent)
  {
    // Cancellation is read through getBooleanFlag, while the safe flag below uses getFlagE, a
    // different accessor.
    return EventIntents.getBooleanFlag(eventIntent);
  }
  
  public static final int extractThreatsFound(Intent eventIntent)
  {
    return EventIntents.getIntValue(eventIntent);
  }
  
  public static final String extractNumberDialed(Intent eventIntent)
  {
    // The dialed number is read with EventIntents.getPath; the file path further down uses
    // getNameG instead.
    return EventIntents.getPath(eventIntent);
  }
  
  public static final boolean extractSafe(Intent eventIntent)
  {
    return EventIntents.getFlagE(eventIntent);
  }
  
  public static final MalwareFoundItemFile[] extractFileDetections(Intent eventIntent)
  {
    return EventIntents.getFoundFiles(eventIntent);
  }
  
  public static final String extractFilepath(Intent eventIntent)
  {
    return EventIntents.getNameG(eventIntent);
  }
  
  public static final String extractPackagename(Intent eventIntent)
  {
    return EventIntents.getNameH(eventIntent);
  }
  
  public static final String extractDisplayname(Intent eventIntent)
  {
    return EventIntents.getNameI(eventIntent);
  }
  
  public static final DefinitionMetadata extractDefinitionMetadata(Intent eventIntent)
  {
    return EventIntents.getMetadata(eventIntent);
  }
  
  /**
   * Event kinds reported by the engine; extractEventType and ActiveProtection.getMonitorEventType
   * both resolve an intent to one of these through EventIntents.getEventType.
   */
  public static enum EventTypes
  {
    UNCLASSIFIED,
    FSS_FILE_DOWNLOADED,
    FSS_SCAN_START,
    FSS_DETECTION,
    FSS_SCAN_COMPLETE,
    PACKAGE_ADDED,
    PACKAGE_REPLACED,
    PACKAGE_UNINSTALLED,
    IS_SCAN_START,
    IS_DETECTION,
    IS_SCAN_COMPLETE,
    ES_APP_STARTED,
    ES_SCAN_START,
    ES_DETECTION,
    ES_SCAN_COMPLETE,
    USBDBG_DETECTION,
    UNKSRC_DETECTION,
    DIALER_DETECTION,
    ASYNC_SYSSCAN_STARTED,
    ASYNC_SYSSCAN_CANCELED,
    ASYNC_SYSSCAN_COMPLETE;
    
    /**
     * Holds all 21 constants in declaration order, matching values().
     */
    private static final EventTypes[] ALL_EVENT_TYPES = { 
      UNCLASSIFIED, 
      FSS_FILE_DOWNLOADED, 
      FSS_SCAN_START, 
      FSS_DETECTION, 
      FSS_SCAN_COMPLETE, 
      PACKAGE_ADDED, 
      PACKAGE_REPLACED, 
      PACKAGE_UNINSTALLED, 
      IS_SCAN_START, 
      IS_DETECTION, 
      IS_SCAN_COMPLETE, 
      ES_APP_STARTED, 
      ES_SCAN_START, 
      ES_DETECTION, 
      ES_SCAN_COMPLETE, 
      USBDBG_DETECTION, 
      UNKSRC_DETECTION, 
      DIALER_DETECTION, 
      ASYNC_SYSSCAN_STARTED, 
      ASYNC_SYSSCAN_CANCELED, 
      ASYNC_SYSSCAN_COMPLETE };
  }
}
