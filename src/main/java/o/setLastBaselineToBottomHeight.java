/*
 * Static helpers for a CheckedTextView's check mark: the tint list and tint mode setters forward
 * through the nested CompatImpl to the view's own methods, and getCheckMarkDrawable reads the
 * drawable straight from the view.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class setLastBaselineToBottomHeight {
   public static void setCheckMarkTintList(CheckedTextView view, ColorStateList tint) {
      CompatImpl.setCheckMarkTintList(view, tint);
   }

   public static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode mode) {
      CompatImpl.setCheckMarkTintMode(view, mode);
   }

   public static Drawable getCheckMarkDrawable(CheckedTextView view) {
      return view.getCheckMarkDrawable();
   }

   /**
    * Package-visible holder of the direct platform calls used by the two public tint helpers.
    */
   static class CompatImpl {
      static void setCheckMarkTintList(CheckedTextView view, ColorStateList tint) {
         view.setCheckMarkTintList(tint);
      }

      static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode mode) {
         view.setCheckMarkTintMode(mode);
      }
   }
}
