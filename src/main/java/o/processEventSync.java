/*
 * Immutable holder of one MessagingClientEvent, with a nested builder class whose event field
 * starts as null. DEFAULT_INSTANCE is made from a fresh builder, so its event is null. valueOf
 * returns a new, empty builder on each call.
 */
package o;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class processEventSync
{
  private static final processEventSync DEFAULT_INSTANCE;
  public final MessagingClientEvent messagingEvent;
  
  static
  {
    values builder = new values();
    DEFAULT_INSTANCE = new processEventSync(builder.messagingEvent);
  }
  
  public processEventSync(MessagingClientEvent messagingEvent)
  {
    this.messagingEvent = messagingEvent;
  }
  
  public static values valueOf()
  {
    return new values();
  }
  
  public static final class values
  {
    public MessagingClientEvent messagingEvent = null;
    
    values()
    {
    }
  }
}
