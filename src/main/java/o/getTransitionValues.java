/*
 * Carries a batch of pause rows and a long from getTransitionProperties.onEntries, so the database
 * write in valueOf(List, long) runs on that class's executor instead of the caller's thread.
 */
package o;

import java.util.List;

final class getTransitionValues
  implements Runnable
{
  private final List entries;
  private final getTransitionProperties properties;
  private final long timestamp;
  
  getTransitionValues(getTransitionProperties paramgetTransitionProperties, List paramList, long paramLong)
  {
    this.properties = paramgetTransitionProperties;
    this.entries = paramList;
    this.timestamp = paramLong;
  }
  
  /**
   * The lock is taken inside valueOf(List, long), not here.
   */
  @Override
  public final void run()
  {
    getTransitionProperties localgetTransitionProperties = this.properties;
    List localList = this.entries;
    long l = this.timestamp;
    localgetTransitionProperties.valueOf(localList, l);
  }
}
