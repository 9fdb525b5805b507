package o;

import android.content.Intent;

public final class processEventAsync
  implements getVersionedParcel
{
  public final Intent values;
  
  public processEventAsync(Intent intent)
  {
    values = intent;
  }
  
  /**
   * The task argument is ignored; only the stored intent is passed on.
   */
  @Override
  public final void getCharacterSetECIByName(setNonPrimaryAlpha task)
  {
    onRollOver.onIntent(values);
  }
}
