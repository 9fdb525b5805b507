/*
 * Runnable that runs a wrapped task and carries the time and output inherited from
 * NotificationListLineMobileOutput, which toString reports.
 */
package o;

import hooks.android.StringTable;

public final class NotificationSettingsUpdateOutput
  extends NotificationListLineMobileOutput
{
  public final Runnable task;
  
  public NotificationSettingsUpdateOutput(Runnable task, long time, IsubeLoginNotificationOutput output)
  {
    super(time, output);
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // An exception from the task leaves run without being caught.
      task.run();
      return;
    }
    finally
    {
      IsubeLoginNotificationOutput current = write;
    }
  }
  
  @Override
  public final String toString()
  {
    // Joins table strings with getClone.valueOf and getClone.values of the task around an at sign,
    // then the time, the output and a closing bracket.
    return StringTable.get(6622) + getClone.valueOf(task) + '@' + getClone.values(task) + StringTable.get(6623) + read + StringTable.get(6623) + write + ']';
  }
}
