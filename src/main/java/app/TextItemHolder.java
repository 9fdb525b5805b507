package app;

import android.content.Context;
import o.AccessibleTextView;

/**
 * Supplies the controller, context and views of a text item.
 */
public abstract class TextItemHolder extends ItemHolder {
  public abstract ItemController getController();
  
  public abstract Context getContext();
  
  public abstract AccessibleLinearLayout getLayout();
  
  public abstract AccessibleTextView getTextView();
}
