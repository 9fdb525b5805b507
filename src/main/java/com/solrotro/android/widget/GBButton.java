/*
 * A button that can take its text from a custom localized-text attribute in the layout. When that
 * attribute holds a nonzero resource id, and the app's Resources is a LocalizedResources outside
 * the layout editor, the string from lookupString is used. A null lookup, edit mode, or plain
 * Resources all fall back to setText with the id itself.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import common.LocalizedResources;
import common.WidgetResources;

public class GBButton extends AppCompatButton {
   public GBButton(Context context) {
      super(context);
      this.applyAttributes(context, (AttributeSet)null);
   }

   public GBButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.applyAttributes(context, attrs);
   }

   public GBButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.applyAttributes(context, attrs);
   }

   /**
    * It runs after the base constructor, so any text set here replaces text the base class
    * applied. Null attrs, as from the one-argument constructor, or an attribute default of 0 leave
    * the text unchanged.
    */
   private void applyAttributes(Context context, AttributeSet attrs) {
      if (attrs != null) {
         int resourceId = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.LocalizedText).getResourceId(WidgetResources.Styleable.LocalizedText_text, 0);
         if (resourceId != 0) {
            // Prefer the text supplied by the localized resources, else fall back to the resource id.
            if (!this.isInEditMode() && context.getResources() instanceof LocalizedResources) {
               String text = ((LocalizedResources)context.getResources()).lookupString(resourceId);
               if (text != null) {
                  this.setText(text);
               } else {
                  this.setText(resourceId);
               }
            } else {
               this.setText(resourceId);
            }

         }
      }
   }
}
