package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

final class Keep
  extends getData
{
  private WeakReference<Context> contextRef;
  
  @Override
  public final Drawable getDrawable(int id)
  {
    Drawable drawable = loadDrawable(id);
    // The context is held weakly. Once it is collected, the callback is skipped, but the drawable
    // is still returned.
    Context context = contextRef.get();
    if ((drawable != null) && (context != null))
    {
      // The callback is looked up on every load, and a null value means nobody is notified.
      ContextAwareKtwithContextAvailable21.read callback = ContextAwareKtwithContextAvailable21.getInstance().callback;
      if (callback != null) {
        callback.onDrawableLoaded(context, id, drawable);
      }
    }
    return drawable;
  }
}
