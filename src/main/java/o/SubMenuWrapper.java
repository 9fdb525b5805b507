/*
 * Presents the delegate as a platform SubMenu. Header and icon setters forward to the delegate and
 * return this wrapper rather than anything from the delegate, so chained calls stay on the
 * wrapper; clearHeader only forwards. The superclass is built with the same delegate.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class SubMenuWrapper extends startIntentSenderForResult implements SubMenu {

  private final setProvider delegate;

  SubMenuWrapper(Context context, setProvider delegate) {
    super(context, delegate);
    this.delegate = delegate;
  }

  @Override
  public SubMenu setHeaderTitle(int titleRes) {
    delegate.setHeaderTitle(titleRes);
    return this;
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
    delegate.setHeaderTitle(title);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
    delegate.setHeaderIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
    delegate.setHeaderIcon(icon);
    return this;
  }

  @Override
  public SubMenu setHeaderView(View view) {
    delegate.setHeaderView(view);
    return this;
  }

  @Override
  public void clearHeader() {
    delegate.clearHeader();
  }

  @Override
  public SubMenu setIcon(int iconRes) {
    delegate.setIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
    delegate.setIcon(icon);
    return this;
  }

  @Override
  public MenuItem getItem() {
    // The delegate's item is passed through the inherited wrapMenuItem before being returned.
    return wrapMenuItem(delegate.getItem());
  }
}
