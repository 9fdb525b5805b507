/*
 * Finishes the held activity when a dialog is cancelled, when any dialog button is clicked, or
 * when it is run, so one instance can serve as all three callbacks.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;

public final class NotificationCompatSideChannelService
  implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable
{
  private final Activity activity;
  
  public NotificationCompatSideChannelService(Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCancel(DialogInterface dialog)
  {
    activity.finish();
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // which is ignored, so every button has the same effect.
    activity.finish();
  }
  
  @Override
  public final void run()
  {
    activity.finish();
  }
}
