package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextDrawable extends BaseResources {
   private WeakReference<Context> contextRef;

   @Override
   public final Drawable getDrawable(int id) {
      // The context may be collected at any time, so a cleared reference falls back to the base
      // drawable.
      Context context = contextRef.get();
      if (context != null) {
         return DrawableLoader.getInstance().loadDrawable(context, this, id);
      }
      
      return getBaseDrawable(id);
   }
}
