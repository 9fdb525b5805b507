/*
 * Declares an interface with no members of its own that extends addSystemView.
 */
package o;

public abstract interface ListPopupWindow
  extends addSystemView
{}
