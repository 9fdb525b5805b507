/*
 * Declares what a toolbar-like bar offers its users: its context, container and menu; showing,
 * hiding and dismissing overflow and popup menus; icon, logo, title, subtitle, background and
 * display options; visibility, navigation mode and the window callback; and collapsing the action
 * view. It also covers creating, removing, refreshing and clearing menu items. Implementations
 * supply all behavior.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public interface ToolbarWrapper {
  Context getContext();

  void bindMenu(MenuPresenter.Callback menuBuilder, MenuBuilder.Callback callback);

  boolean hasExpandedMenu();

  boolean isOverflowMenuShowing();

  boolean showOverflowMenu();

  boolean hideOverflowMenu();

  void dismissPopupMenus();

  boolean hasIcon();

  void setIcon(int resId);

  /**
   * Overload taking a ScrollingTabContainerView instead of a resource id.
   */
  void setIcon(ScrollingTabContainerView icon);

  void resetTo(int title);

  void setTitle(CharSequence title);

  void setSubtitle(CharSequence subtitle);

  void setVisible(boolean visible);

  int getDisplayOptions();

  void setDisplayOptions(int options);

  void setLogo(int resId);

  Menu getMenu();

  ViewGroup getContainer();

  void inflateMenu(Menu menu, MenuPresenter.Callback menuPresenter);

  void setBackground(Drawable icon);

  void setWindowCallback(Window.Callback cb);

  int getNavigationMode();

  boolean isVisible();

  void collapseActionView();

  /**
   * Returns a ViewPropertyAnimatorCompat built from a group id and a long item id.
   */
  ViewPropertyAnimatorCompat createItem(int groupId, long itemId);

  void removeItem(int itemId);

  void reset();

  void refreshMenu();

  void clearMenu();
}
