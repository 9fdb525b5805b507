/*
 * Declares a source of SessionInfo objects, each exposing an auth token, a session id and a
 * values() string.
 */
package o;

public abstract interface getTrackingServer
{
  public abstract SessionInfo getCharacterSetECIByName();
  
  public static abstract class SessionInfo
  {
    public abstract String getAuthToken();
    
    public abstract String getSessionId();
    
    public abstract String values();
  }
}
