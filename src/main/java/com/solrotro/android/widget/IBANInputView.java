/*
 * An IBAN entry view built on ViewWithErrorView, made of a prefix EditText (editText) and a
 * separate input EditText that holds the number. setupViews inflates the layout, adds a
 * 24-character length check and an IbanValidator to the inherited validators, attaches an
 * IbanTextWatcher, and calls the parent's setupViews last. validate treats a null input, or one
 * equal to one StringTable entry, as missing; any other input goes to the parent. getValueText and
 * setText convert between the full prefix-plus-number value and the input's own text.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.IbanTextWatcher;
import o.IbanValidator;
import o.ExactLengthValidator;
import o.ResourceIds;
import common.WidgetResources;

public class IBANInputView extends ViewWithErrorView {
   /**
    * Used as the prefix: its text begins getValueText's result, and its color and left icon are
    * changed by setValid and setText.
    */
   private EditText editText;
   private EditText inputField;
   /**
    * Set by setErrorMessage. When it is null or empty, validate uses the ibanRequired string
    * instead.
    */
   private String errorMessage;
   private IbanTextWatcher ibanFormatWatcher;

   public IBANInputView(Context context) {
      super(context);
   }

   public IBANInputView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected final void setupViews(Context context, AttributeSet attrs) {
      inflate(context, ResourceIds.Layouts.ibanInputView, this);
      this.editText = (EditText)this.findViewById(ResourceIds.Ids.ibanPrefix);
      this.inputField = (EditText)this.findViewById(ResourceIds.Ids.ibanInput);
      // The length validator is added before the IbanValidator. Each null check creates the
      // inherited list if it does not exist yet.
      ExactLengthValidator lengthValidator = new ExactLengthValidator(24, this.getResources().getString(ResourceIds.Strings.invalidIban));
      if (this.validators == null) {
         this.validators = new ArrayList<>();
      }

      this.validators.add(lengthValidator);
      IbanValidator ibanValidator = new IbanValidator(this.getResources().getString(ResourceIds.Strings.invalidIban));
      if (this.validators == null) {
         this.validators = new ArrayList<>();
      }

      this.validators.add(ibanValidator);
      // The watcher is built with, and registered on, the input field only.
      this.ibanFormatWatcher = new IbanTextWatcher(this.inputField);
      this.inputField.addTextChangedListener(this.ibanFormatWatcher);
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.IbanInputView);
         // Only the attribute's presence matters. Any non-null string changes the input type and
         // copies the prefix's typeface, so both parts look alike.
         if (array.getString(WidgetResources.Styleable.IbanInputView_visibleText) != null) {
            // text class with the visible password variation
            this.inputField.setInputType(145);
            this.inputField.setTypeface(this.editText.getTypeface());
         }

         array.recycle();
      }

      IBANInputView ibanView = this;
      this.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // For action id 6 the view validates and drops focus, and returning true marks the
            // action as handled. Other ids return false so the default handling still runs.
            if (actionId == 6) {
               ibanView.validate();
               ibanView.clearFocus();
               return true;
            } else {
               return false;
            }
         }
      });
      // Called last, after the layout, validators and listeners above are in place.
      super.setupViews(context, attrs);
   }

   @Override
   public final boolean validate() {
      // A null text, or one equal to StringTable entry 30361, skips the validators and counts as
      // missing. Any other text, even a short one, goes to super.validate.
      if (this.inputField.getText() != null) {
         String text = this.inputField.getText().toString();
         if (!StringTable.get(30361).equals(text)) {
            return super.validate();
         }
      }

      String message;
      if (TextUtils.isEmpty(this.errorMessage)) {
         message = this.getResources().getString(ResourceIds.Strings.ibanRequired);
      } else {
         message = this.errorMessage;
      }

      // The chosen message goes to updateIcon, and this path always reports failure.
      this.updateIcon(message);
      return false;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public final String getValueText() {
      // Each occurrence of entry 30359 is replaced by entry 30360. If the whole result equals
      // entry 30360 ignoring case, that entry alone is returned; otherwise the prefix text is put
      // in front of the cleaned number.
      String value = this.inputField.getText().toString().replace(StringTable.get(30359), StringTable.get(30360));
      if (!value.equalsIgnoreCase(StringTable.get(30360))) {
         StringBuilder builder = new StringBuilder();
         builder.append(this.editText.getText().toString());
         builder.append(value);
         String result = builder.toString();
         return result;
      } else {
         return StringTable.get(30360);
      }
   }

   @Override
   public void setFocusChangedListener() {
      // The inherited focus listener goes on the inner input field, not on this container.
      this.inputField.setOnFocusChangeListener(this.focusChangeListener);
   }

   /**
    * Only the prefix's color changes; the input field's color is not touched.
    */
   public final void setValid(boolean valid) {
      if (valid) {
         this.editText.setTextColor(this.getResources().getColor(WidgetResources.Colors.activeText));
      } else {
         this.editText.setTextColor(this.getResources().getColor(ResourceIds.Colors.inactiveText));
      }

   }

   @Override
   public final EditText getInputField() {
      return this.inputField;
   }

   public void setText(String text) {
      String replacement = StringTable.get(30362);
      // A null value, or one shorter than 24 characters, resets the input to entry 30362 and gives
      // the prefix the inactive color. Longer values drop their first two characters when those
      // match ibanCountryCode ignoring case; for example, 26 characters starting with that code
      // leave 24. Every match of the regex in entry 30363 is then replaced by entry 30362.
      if (text != null && text.length() >= 24) {
         String number = text;
         if (text.substring(0, 2).equalsIgnoreCase(this.getResources().getString(ResourceIds.Strings.ibanCountryCode))) {
            number = text.substring(2);
         }

         this.inputField.setText(number.replaceAll(StringTable.get(30363), replacement));
         this.editText.setTextColor(this.getResources().getColor(WidgetResources.Colors.activeText));
      } else {
         this.inputField.setText(replacement);
         this.editText.setTextColor(this.getResources().getColor(ResourceIds.Colors.inactiveText));
      }

      TextView prefixView = this.editText;
      // The left icon is swapped only when the prefix already has one. The new icon shows whether
      // the input text is empty, not whether the IBAN is valid.
      if (prefixView != null && prefixView.getCompoundDrawables()[0] != null) {
         if (!TextUtils.isEmpty(this.inputField.getText())) {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(WidgetResources.Drawables.activeIcon), (Drawable)null, (Drawable)null, (Drawable)null);
         } else {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(WidgetResources.Drawables.inactiveIcon), (Drawable)null, (Drawable)null, (Drawable)null);
         }

      }
   }

   @Override
   public void setNextFocusDownId(int id) {
      this.inputField.setNextFocusDownId(id);
   }

   @Override
   public void setNextFocusUpId(int id) {
      this.inputField.setNextFocusUpId(id);
   }

   @Override
   public void setNextFocusLeftId(int id) {
      this.inputField.setNextFocusLeftId(id);
   }

   @Override
   public void setNextFocusRightId(int id) {
      this.inputField.setNextFocusRightId(id);
   }

   /**
    * These options decide the action id that the editor listener in setupViews receives.
    */
   public void setImeOptions(int imeOptions) {
      this.inputField.setImeOptions(imeOptions);
   }

   @Override
   public final EditText getEditText() {
      return this.editText;
   }

   public final View getMetadataView() {
      return this.findViewById(ResourceIds.Ids.metadataView);
   }
}
