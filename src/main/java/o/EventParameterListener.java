/*
 * Keeps only the latest event passed to onEvent, replacing any earlier one, and logs a fixed debug
 * message each time.
 */
package o;

import hooks.android.StringTable;

public final class EventParameterListener
  implements getAppState, getEvents
{
  public getEvar event;
  
  @Override
  public final void onEvent(getEvar eventVar)
  {
    event = eventVar;
    CrashLogger.getLogger().debug(StringTable.get(21690));
  }
}
