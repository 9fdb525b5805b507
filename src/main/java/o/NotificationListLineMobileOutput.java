package o;

public abstract class NotificationListLineMobileOutput
  implements Runnable
{
  public long read;
  public IsubeLoginNotificationOutput write;
  
  /**
   * By default read is 0 and write is getStatus.write.
   */
  public NotificationListLineMobileOutput()
  {
    this(0L, getStatus.write);
  }
  
  public NotificationListLineMobileOutput(long read, IsubeLoginNotificationOutput write)
  {
    this.read = read;
    this.write = write;
  }
}
