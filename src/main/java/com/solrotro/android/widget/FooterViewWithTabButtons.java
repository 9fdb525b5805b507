/*
 * A two-tab footer inflated from a layout: a left and a right TextView, each showing a drawable
 * above its text. One boolean, viewSelected, holds the state. A left-tab click sets it true. A
 * right-tab click sets it false and then forwards the click to the listener given to
 * setupRightView. setViewSelected redraws both tabs' top drawables and text colors together, while
 * each setup method replaces one side's drawable pair and text and redraws only that side.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

public class FooterViewWithTabButtons extends LinearLayout {
   /**
    * Read by both click handlers and both setup methods. It starts false, so until setViewSelected
    * or setupLeftView sets it, setupRightView draws rightUnselectedDrawable.
    */
   private boolean viewSelected = false;
   protected OnTabButtonClickedListener tabButtonListener;
   private Drawable leftSelectedDrawable;
   private Drawable leftUnselectedDrawable;
   private Drawable rightSelectedDrawable;
   private Drawable rightUnselectedDrawable;
   private TextView leftView;
   private TextView rightView;
   /**
    * Set only through setupRightView. While it is null, a right-tab click only updates the
    * selection.
    */
   private OnClickListener rightClickListener;

   public FooterViewWithTabButtons(Context context) {
      super(context);
      this.initViews(context);
   }

   public FooterViewWithTabButtons(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews(context);
   }

   /**
    * The findViewById lookups must follow inflate, because they search only this view's children.
    * The drawables loaded here are defaults that the setup methods may later replace.
    */
   private void initViews(Context context) {
      inflate(context, R.layout.footer_view_with_tab_buttons, this);
      this.leftView = (TextView)this.findViewById(R.id.leftView);
      this.rightView = (TextView)this.findViewById(R.id.rightView);
      this.leftUnselectedDrawable = this.getResources().getDrawable(2131231018);
      this.leftSelectedDrawable = this.getResources().getDrawable(2131231019);
      this.rightSelectedDrawable = this.getResources().getDrawable(2131230862);
      this.rightUnselectedDrawable = this.getResources().getDrawable(2131230863);
      // Captured by the anonymous listeners below so they can reach this footer's fields.
      FooterViewWithTabButtons footer = this;
      this.leftView.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Guarded so that clicking an already-active left tab does not redo the redraw.
            if (!FooterViewWithTabButtons.isViewSelected(footer)) {
               footer.setViewSelected(true);
            }
         }
      });
      this.rightView.setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View view) {
            if (FooterViewWithTabButtons.isViewSelected(footer)) {
               footer.setViewSelected(false);
            }
            // This runs whether or not the right tab was already active, so the outside listener
            // sees every right-tab click.
            if (footer.rightClickListener != null) {
               footer.rightClickListener.onClick(view);
            }
         }
      });
   }

   public void setOnTabButtonClickedListener(OnTabButtonClickedListener listener) {
      this.tabButtonListener = listener;
   }

   /**
    * In the true branch each tab gets its "selected" drawable, the left text gets color -1 and the
    * right text gets -7946368; the false branch uses the other drawables and swaps the two colors.
    * Passing null for left, right and bottom leaves only the top drawable.
    */
   public void setViewSelected(boolean selected) {
      this.viewSelected = selected;
      if (selected) {
         this.leftView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.leftSelectedDrawable, (Drawable)null, (Drawable)null);
         this.leftView.setTextColor(-1);
         this.rightView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.rightSelectedDrawable, (Drawable)null, (Drawable)null);
         this.rightView.setTextColor(-7946368);
      } else {
         this.leftView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.leftUnselectedDrawable, (Drawable)null, (Drawable)null);
         this.leftView.setTextColor(-7946368);
         this.rightView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.rightUnselectedDrawable, (Drawable)null, (Drawable)null);
         this.rightView.setTextColor(-1);
      }

   }

   /**
    * Stores the new pair and the selection flag, then redraws only the left tab. The right tab
    * keeps its current drawable until setViewSelected or setupRightView runs, and neither tab's
    * text color changes here.
    */
   public void setupLeftView(Drawable unselectedDrawable, Drawable selectedDrawable, String text, boolean selected) {
      this.leftUnselectedDrawable = unselectedDrawable;
      this.leftSelectedDrawable = selectedDrawable;
      this.viewSelected = selected;
      TextView view = (TextView)this.findViewById(R.id.leftView);
      view.setText(text);
      if (this.viewSelected) {
         view.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.leftSelectedDrawable, (Drawable)null, (Drawable)null);
      } else {
         view.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, unselectedDrawable, (Drawable)null, (Drawable)null);
      }

   }

   /**
    * The parameter order is selected then unselected, the reverse of setupLeftView. This side is
    * drawn from the current viewSelected, so calling setupLeftView first lets its selected
    * argument decide the right tab as well.
    */
   public void setupRightView(Drawable selectedDrawable, Drawable unselectedDrawable, String text, OnClickListener listener) {
      this.rightSelectedDrawable = selectedDrawable;
      this.rightUnselectedDrawable = unselectedDrawable;
      this.rightClickListener = listener;
      TextView view = (TextView)this.findViewById(R.id.rightView);
      view.setText(text);
      if (this.viewSelected) {
         view.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.rightSelectedDrawable, (Drawable)null, (Drawable)null);
      } else {
         view.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, this.rightUnselectedDrawable, (Drawable)null, (Drawable)null);
      }

   }

   /**
    * Unlike the two tabs, this view is looked up on every call instead of being kept in a field.
    */
   public void setCalendarDateText(String text) {
      TextView view = (TextView)this.findViewById(R.id.calendar_date_text);
      view.setVisibility(0);
      view.setText(text);
   }

   /**
    * Static accessor that the anonymous click listeners use to read the flag.
    */
   static boolean isViewSelected(FooterViewWithTabButtons footer) {
      return footer.viewSelected;
   }

   public interface OnTabButtonClickedListener {
   }
}
