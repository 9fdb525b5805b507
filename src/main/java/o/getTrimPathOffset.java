/*
 * Dialog click listener built with a PreviewActivity; its onClick does nothing, whatever dialog or
 * button triggers it.
 */
package o;

import android.content.DialogInterface;

import com.google.android.gms.tagmanager.PreviewActivity;

public final class getTrimPathOffset
  implements DialogInterface.OnClickListener
{
  public getTrimPathOffset(PreviewActivity paramPreviewActivity) {}
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
