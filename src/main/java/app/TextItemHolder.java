/*
 * An abstract extension of getLongDisplayText whose subclasses supply the controller, context,
 * layout and display text view through the four accessors.
 */
package app;

import android.content.Context;
import o.AccessibleLinearLayout;
import o.AccessibleTextView;
import o.getLongDisplayText;

public abstract class TextItemHolder extends getLongDisplayText {
  public abstract DateController getController();
  
  public abstract Context getContext();
  
  public abstract AccessibleLinearLayout getLayout();
  
  public abstract AccessibleTextView getDisplayText();
}
