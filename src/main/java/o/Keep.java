/*
 * Resources wrapper that loads drawables through BaseResources and lets the
 * DrawableResourceManager hook tint them. The tint runs only when a hook is set, the drawable
 * loaded and the context is still reachable. The context is held weakly, so this wrapper does not
 * keep it alive.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

final class Keep
  extends BaseResources
{
  private WeakReference<Context> contextRef;

  Keep(Context context, Resources resources)
  {
    super(resources);
    contextRef = new WeakReference<>(context);
  }
  
  @Override
  public final Drawable getDrawable(int id)
  {
    Drawable drawable = loadDrawable(id);
    Context context = contextRef.get();
    if ((drawable != null) && (context != null))
    {
      DrawableResourceManager.ResourceHook callback = DrawableResourceManager.getInstance().hook;
      if (callback != null) {
        callback.applyDrawableFallbackTint(context, id, drawable);
      }
    }
    return drawable;
  }
}
