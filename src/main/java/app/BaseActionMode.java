package app;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Subclasses supply the menu, title, subtitle and custom view for the mode.
 */
public abstract class BaseActionMode {
  Object tag;

  boolean titleOptional;

  public abstract void finish();

  /** Get a menu for use by this mode. */
  public abstract Menu getMenu();

  /** Get a {@link MenuInflater menu inflater} instance for this mode. */
  public abstract MenuInflater getMenuInflater();

  /** Get the title displayed alongside the context mode. */
  public abstract CharSequence getTitle();

  /** Set the title displayed alongside the context mode. */
  public abstract void setTitle(CharSequence title);

  /** Set the title displayed alongside the context mode using the resource id. */
  public abstract void setTitleRes(int resId);

  /** Get the subtitle displayed alongside the context mode. */
  public abstract CharSequence getSubtitle();

  /** Set the subtitle displayed alongside the context mode. */
  public abstract void setSubtitle(CharSequence subtitle);

  /** Set the subtitle displayed alongside the context mode using a resource id. */
  public abstract void setSubtitleRes(int resId);

  public void setTitleOptional(boolean titleOptional) {
    this.titleOptional = titleOptional;
  }

  /** Returns true if the action mode's title/subtitle is/are optional. */
  public boolean isTitleOptional() {
    // Always false here, whatever setTitleOptional stored. Subclasses that track the flag override
    // this.
    return false;
  }

  /** Set a custom view for this action mode. */
  public abstract void setCustomView(View view);

  public abstract View getCustomView();

  public abstract void invalidate();

  /**
   * Receives each stage of a mode and its item clicks. Every call passes the mode itself, so one
   * callback can serve several modes.
   */
  public interface ActionModeCallback {


    boolean onActionItemClicked(BaseActionMode mode, MenuItem item);

    boolean onCreateActionMode(BaseActionMode mode, Menu menu);

    void onDestroyActionMode(BaseActionMode mode);

    boolean onPrepareActionMode(BaseActionMode mode, Menu menu);
  }
}
