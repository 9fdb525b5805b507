/*
 * A switch whose thumb and track colors come from public static colors instead of the theme. Each
 * constructor installs a tint list on both drawables, keyed on one state value. setChecked and
 * setEnabled also apply an SRC_IN color filter, which paints the whole drawable in one solid color
 * from the same set. The translucent colors are used only when setEnabled(false) runs while the
 * switch is checked.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class GBSwitchCompat extends SwitchCompat {
   /**
    * These are public and static, so changing one affects every instance. The tint lists read them
    * only when first built, while the color filters read them on each call.
    */
   public static int checkedThumbColor = Color.rgb(166, 211, 142);
   public static int uncheckedThumbColor = Color.rgb(229, 229, 229);
   public static int checkedTrackColor = Color.rgb(79, 167, 29);
   public static int uncheckedTrackColor = Color.rgb(244, 244, 244);
   /**
    * An alpha of 102 out of 255 makes these about 40 percent opaque versions of the checked
    * colors.
    */
   public static int disabledCheckedThumbColor = Color.argb(102, 166, 211, 142);
   public static int disabledCheckedTrackColor = Color.argb(102, 79, 167, 29);
   /**
    * Built lazily and cached, so one list object serves each drawable for the life of the view.
    */
   private ColorStateList thumbTintList = null;
   private ColorStateList trackTintList = null;

   public GBSwitchCompat(Context context) {
      super(context);
      this.getThumbDrawable().setTintList(this.createThumbTintList());
      this.getTrackDrawable().setTintList(this.createTrackTintList());
   }

   public GBSwitchCompat(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.getThumbDrawable().setTintList(this.createThumbTintList());
      this.getTrackDrawable().setTintList(this.createTrackTintList());
   }

   public GBSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.getThumbDrawable().setTintList(this.createThumbTintList());
      this.getTrackDrawable().setTintList(this.createTrackTintList());
   }

   @Override
   public void setEnabled(boolean enabled) {
      // There are three outcomes. Disabled and checked gets the translucent colors, and enabled
      // and checked gets the checked colors. Every other case, including disabled and unchecked,
      // falls through to the unchecked colors.
      super.setEnabled(enabled);
      if (!enabled) {
         if (this.isChecked()) {
            this.getThumbDrawable().setColorFilter(disabledCheckedThumbColor, PorterDuff.Mode.SRC_IN);
            this.getTrackDrawable().setColorFilter(disabledCheckedTrackColor, PorterDuff.Mode.SRC_IN);
            return;
         }
      } else if (this.isChecked()) {
         this.getThumbDrawable().setColorFilter(checkedThumbColor, PorterDuff.Mode.SRC_IN);
         this.getTrackDrawable().setColorFilter(checkedTrackColor, PorterDuff.Mode.SRC_IN);
         return;
      }

      this.getThumbDrawable().setColorFilter(uncheckedThumbColor, PorterDuff.Mode.SRC_IN);
      this.getTrackDrawable().setColorFilter(uncheckedTrackColor, PorterDuff.Mode.SRC_IN);
   }

   @Override
   public void setChecked(boolean checked) {
      super.setChecked(checked);
      // Unlike setEnabled, this checks both drawables for null before applying any filter.
      if (this.getThumbDrawable() != null && this.getTrackDrawable() != null) {
         if (checked) {
            this.getThumbDrawable().setColorFilter(checkedThumbColor, PorterDuff.Mode.SRC_IN);
            this.getTrackDrawable().setColorFilter(checkedTrackColor, PorterDuff.Mode.SRC_IN);
         } else {
            this.getThumbDrawable().setColorFilter(uncheckedThumbColor, PorterDuff.Mode.SRC_IN);
            this.getTrackDrawable().setColorFilter(uncheckedTrackColor, PorterDuff.Mode.SRC_IN);
         }

      }
   }

   private ColorStateList createThumbTintList() {
      if (this.thumbTintList == null) {
         // ColorStateList matches state sets in order, and the empty set matches any state. So
         // when the view's state holds this value the thumb is rgb(166, 211, 142), and otherwise
         // it is rgb(229, 229, 229).
         int[] checkedState = new int[]{16842912};
         int checkedColor = checkedThumbColor;
         int uncheckedColor = uncheckedThumbColor;
         this.thumbTintList = new ColorStateList(new int[][]{checkedState, new int[0]}, new int[]{checkedColor, uncheckedColor});
      }

      return this.thumbTintList;
   }

   private ColorStateList createTrackTintList() {
      if (this.trackTintList == null) {
         // Same two-entry layout as the thumb list, giving rgb(79, 167, 29) when the state matches
         // and rgb(244, 244, 244) otherwise.
         int[] checkedState = new int[]{16842912};
         int checkedColor = checkedTrackColor;
         int uncheckedColor = uncheckedTrackColor;
         this.trackTintList = new ColorStateList(new int[][]{checkedState, new int[0]}, new int[]{checkedColor, uncheckedColor});
      }

      return this.trackTintList;
   }
}
