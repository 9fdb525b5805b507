/*
 * A ScrollView whose touch scrolling can be turned off at runtime. setScrollEnabled is the only
 * writer of the flag that both touch handlers read.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class GBMainScrollView extends ScrollView {
   private boolean scrollEnabled = true;

   public GBMainScrollView(Context context) {
      super(context);
   }

   public GBMainScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public GBMainScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
      return false;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // While scrolling is disabled, this view neither intercepts nor consumes touches. Gestures
      // stay with the children, and the scroll position does not move.
      return this.scrollEnabled ? super.onInterceptTouchEvent(event) : false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return !this.scrollEnabled ? false : super.onTouchEvent(event);
   }

   public void setScrollEnabled(boolean enabled) {
      this.scrollEnabled = enabled;
   }
}
