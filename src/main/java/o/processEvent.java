/*
 * Binder that only stores a handler. The handler interface turns an Intent into a Task<Void> for
 * that intent.
 */
package o;

import android.content.Intent;
import android.os.Binder;

public final class processEvent
  extends Binder
{
  final getCharacterSetECIByName getCharacterSetECIByName;
  
  public processEvent(getCharacterSetECIByName handler)
  {
    getCharacterSetECIByName = handler;
  }
  
  public static abstract interface getCharacterSetECIByName
  {
    public abstract Task<Void> handleIntent(Intent intent);
  }
}
