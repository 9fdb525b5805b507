/*
 * Resolves drawables through DrawableResourceManager using a weakly held Context, and falls back
 * to getSuperDrawable when that Context is gone.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextDrawable extends BaseResources implements TintResources {
   /**
    * The reference is weak so this object does not keep the Context from being collected; once it
    * is collected, getDrawable returns getSuperDrawable(id).
    */
   private WeakReference<Context> contextRef;

   public ContextDrawable(Context context, Resources resources) {
      super(resources);
      contextRef = new WeakReference<>(context);
   }

   @Override
   public final Drawable getDrawable(int id) {
      Context context = contextRef.get();
      if (context != null) {
         return DrawableResourceManager.getInstance().loadDrawableWithFallback(context, this, id);
      }
      
      return getSuperDrawable(id);
   }
}
