/*
 * Completion listener that ignores the finished task and passes its stored Intent to
 * onRollOver.onIntent.
 */
package o;

import android.content.Intent;

public final class processEventAsync
  implements OnCompleteListener
{
  public final Intent values;
  
  public processEventAsync(Intent intent)
  {
    values = intent;
  }
  
  @Override
  public final void onComplete(Task task)
  {
    onRollOver.onIntent(values);
  }
}
