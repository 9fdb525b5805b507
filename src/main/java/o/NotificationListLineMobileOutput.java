/*
 * Abstract Runnable carrying a public, mutable long and an IsubeLoginNotificationOutput, both set
 * through the constructor.
 */
package o;

public abstract class NotificationListLineMobileOutput
  implements Runnable
{
  public long read;
  public IsubeLoginNotificationOutput write;
  
  /**
   * By default read is 0 and write is Settings.zeroState.
   */
  public NotificationListLineMobileOutput()
  {
    this(0L, Settings.zeroState);
  }
  
  public NotificationListLineMobileOutput(long read, IsubeLoginNotificationOutput write)
  {
    this.read = read;
    this.write = write;
  }
}
