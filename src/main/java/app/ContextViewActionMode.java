/*
 * Runs a contextual action mode inside an ActionBarContextView. The title, subtitle,
 * title-optional flag and custom view are set on that view, while a MenuBuilder made here holds
 * the mode's menu. This object is the menu's callback: item selections go to the
 * ActionModeCallback, and both invalidate and menu-mode changes ask that callback to prepare the
 * menu again. finish tells the callback the mode is destroyed, at most once.
 */
package app;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public final class ContextViewActionMode extends BaseActionMode
    implements MenuBuilder.Callback {
  private Context context;
  private androidx.appcompat.widget.ActionBarContextView contextView;
  private BaseActionMode.ActionModeCallback callback;
  /**
   * This is a weak reference, so getCustomView can return null once the view is collected. It is
   * also null when no view was set or null was passed.
   */
  private WeakReference<View> customViewRef;
  /**
   * The first finish call sets this flag, so later calls return early and onDestroyActionMode runs
   * only once.
   */
  private boolean invalidated = false;
  private MenuBuilder menu;
  private boolean optional;

  public ContextViewActionMode(
          Context context,
          androidx.appcompat.widget.ActionBarContextView contextView,
          ActionModeCallback callback,
          boolean isFocusable) {
    this.context = context;
    this.contextView = contextView;
    this.callback = callback;
    // The menu uses the context view's Context, not the Context passed to this constructor.
    this.menu =
        new MenuBuilder(contextView.getContext())
            .setDefaultShowAsAction(1);
    // Registering this object makes the builder call onMenuItemSelected and onMenuModeChange here.
    this.menu.setCallback(this);
    this.optional = isFocusable;
  }

  @Override
  public void setTitle(CharSequence title) {
    contextView.setTitle(title);
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    contextView.setSubtitle(subtitle);
  }

  @Override
  public void setTitleRes(int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public void setSubtitleRes(int resId) {
    setSubtitle(context.getString(resId));
  }

  @Override
  public void setTitleOptional(boolean titleOptional) {
    // Keeps the superclass field in step, although the value reported back comes from the context
    // view.
    super.setTitleOptional(titleOptional);
    contextView.setTitleOptional(titleOptional);
  }

  @Override
  public boolean isTitleOptional() {
    // Reads the flag from the context view, not from the superclass field.
    return contextView.isTitleOptional();
  }

  @Override
  public void setCustomView(View view) {
    contextView.setCustomView(view);
    customViewRef = (view != null) ? new WeakReference<>(view) : null;
  }

  @Override
  public void finish() {
    if (invalidated) {
      return;
    }
    invalidated = true;
    callback.onDestroyActionMode(this);
  }

  @Override
  public void invalidate() {
    callback.onPrepareActionMode(this, menu);
  }

  @Override
  public Menu getMenu() {
    return menu;
  }

  @Override
  public CharSequence getSubtitle() {
    return contextView.getSubtitle();
  }

  @Override
  public CharSequence getTitle() {
    return contextView.getTitle();
  }

  @Override
  public View getCustomView() {
    return customViewRef != null ? customViewRef.get() : null;
  }

  @Override
  public MenuInflater getMenuInflater() {
    // Makes a new inflater on every call, tied to the context view's Context.
    return new SupportMenuInflater(contextView.getContext());
  }

  @Override
  public boolean onMenuItemSelected(
      MenuBuilder menu, MenuItem item) {
    return callback.onActionItemClicked(this, item);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    // Prepares this mode's own menu, not the builder passed in, then opens the context view's
    // overflow menu.
    callback.onPrepareActionMode(this, this.menu);
    contextView.showOverflowMenu();
  }
}
