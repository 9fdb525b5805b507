/*
 * Abstract getSessionId whose accessor returns the object itself; subclasses implement writeTo,
 * which may throw IOException.
 */
package o;

import java.io.IOException;

public abstract class processBinaryImages
  extends getSessionId
{
  public abstract void writeTo(shouldAlwaysSendReports writer)
    throws IOException;
  
  @Override
  public final processBinaryImages getCharacterSetECIByName()
  {
    return this;
  }
}
